/*
 * The GroupResolution for an unsupported group, shared as one instance.
 */
package unnamed;

public class UnsupportedGroup extends GroupResolution {
    public static final UnsupportedGroup INSTANCE = new UnsupportedGroup();
}
