/*
 * GroupResolution subclass that holds a multi-type adapter in a final field.
 */
package unnamed;

public class SupportedGroup extends GroupResolution {
    public final MultiTypeAdapter group;

    public SupportedGroup(MultiTypeAdapter group) {
        this.group = group;
    }
}
