/*
 * Mutable holder for a menu item's integer id and its submenu reference.
 */
package unnamed;

public class MenuItemModel {
    public int id;
    public SubMenuModel subMenu;
}
