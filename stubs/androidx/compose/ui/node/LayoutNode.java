// Stand-in for the Compose runtime's layout node: whether it is attached, and its depth in the tree.
package androidx.compose.ui.node;

public class LayoutNode {
    public boolean attached;
    public int depth;

    public boolean isAttached() {
        return attached;
    }
}
