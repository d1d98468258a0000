/*
 * What a camera supports, kept as untyped sets of features and groups, and whether the camera is
 * closed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class CameraDetails {
    public final Set supportedFeatures = new HashSet();
    public final Set supportedGroups = new HashSet();
    public boolean closed;
}
