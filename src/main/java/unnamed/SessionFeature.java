package unnamed;

/** A feature of a camera session, supported when the camera lists it. */
public class SessionFeature {
    public FeatureKind kind;

    public FeatureKind getKind() {
        return kind;
    }

    public boolean isSupported(CameraDetails camera, SessionSpec spec) {
        return camera.supportedFeatures.contains(this);
    }
}
