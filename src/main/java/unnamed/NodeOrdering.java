package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class NodeOrdering {
    /** By depth in the tree, then by identity so that nodes of one depth stay apart. */
    public static final Comparator<LayoutNode> byDepth = Comparator.<LayoutNode>comparingInt(node -> node.depth)
            .thenComparingInt(System::identityHashCode);
}
