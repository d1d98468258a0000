/*
 * The kinds of session feature: dynamic range, fps range, stabilization, image format and
 * recording.
 */
package unnamed;

public enum FeatureKind {
    DYNAMIC_RANGE, FPS_RANGE, STABILIZATION, IMAGE_FORMAT, RECORDING
}
