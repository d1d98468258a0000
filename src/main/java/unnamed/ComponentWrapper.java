/*
 * Holds one ComponentNode in a final field that its constructor sets.
 */
package unnamed;

/** Wraps a component. */
public class ComponentWrapper {
    public final ComponentNode component;

    public ComponentWrapper(ComponentNode component) {
        this.component = component;
    }
}
