/*
 * A menu that is its own root; close only sets the flag and ignores its argument.
 */
package unnamed;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
