package unnamed;

public final class FeatureSupport {
    /** The camera's final check of a feature group: it must be open and run the group's features together. */
    public static void verify(CameraDetails camera, SessionSpec spec, MultiTypeAdapter group) throws CameraAccessFailure {
        if (camera.closed) {
            throw new CameraAccessFailure();
        }
        if (!camera.supportedGroups.contains(group.target)) {
            throw new IllegalArgumentException(group + " is not supported with " + spec.useCases);
        }
    }
}
