/*
 * Holds one ComponentNode in a final field that its constructor sets.
 */
package unnamed;

/** Hosts a component. */
public class ComponentHost {
    public final ComponentNode component;

    public ComponentHost(ComponentNode component) {
        this.component = component;
    }
}
