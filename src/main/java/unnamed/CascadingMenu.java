/*
 * Keeps the list of shown menus, which HoverRunnable trims and appends to, and a Handler on the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
}
