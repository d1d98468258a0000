/*
 * A TreeSet of layout nodes whose order and duplicate detection come only from the given
 * comparator.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeTreeSet extends TreeSet<LayoutNode> {
    public NodeTreeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
