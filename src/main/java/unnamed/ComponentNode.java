package unnamed;

/** A node of a component tree. */
public class ComponentNode {
}
