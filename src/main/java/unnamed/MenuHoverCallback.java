/*
 * Hooks for posting and for cancelling delayed events tied to menu items.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverCallback {
    void postDelayedEvent(MenuModel menu, MenuItemModel item);
    void cancelPending(MenuModel menu, MenuItem item);
}
