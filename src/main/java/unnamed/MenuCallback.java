/*
 * Two menu callbacks: forwarding a selection, returning a boolean, and reporting a close.
 */
package unnamed;

public interface MenuCallback {
    boolean forwardSelection(MenuModel menu);
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
