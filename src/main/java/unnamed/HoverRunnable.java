package unnamed;

import java.util.List;

/** The hover on a menu item: the menus shown after the hovered menu close, and the item's sub menu shows. */
public class HoverRunnable implements Runnable {
    public final MultiTypeAdapter adapter;
    public final ShownMenu next;
    public final MenuItemModel item;
    public final MenuModel menu;

    public HoverRunnable(MultiTypeAdapter adapter, ShownMenu next, MenuItemModel item, MenuModel menu) {
        this.adapter = adapter;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        List<ShownMenu> shown = ((CascadingMenu) adapter.target).shownMenus;
        if (next != null && shown.contains(next)) {
            List<ShownMenu> after = shown.subList(shown.indexOf(next), shown.size());
            for (ShownMenu closing : after) {
                closing.menu.close(false);
            }
            after.clear();
        }
        if (item.subMenu != null) {
            item.subMenu.closed = false;
            shown.add(new ShownMenu(item.subMenu));
        }
    }
}
