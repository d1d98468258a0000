/*
 * A submenu that finds its root by walking parent links, so parent must be set.
 */
package unnamed;

public class SubMenuModel extends MenuModel {
    public MenuModel parent;
    public MenuItemModel item;

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
