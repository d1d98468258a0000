/*
 * Holds a MenuModel, its MenuCallback and the int id of an open sub menu.
 */
package unnamed;

public class ActionMenuHost {
    public MenuModel menu;
    public MenuCallback callback;
    public int openSubMenuId;
}
