/*
 * The four use case types that a camera capture type can take.
 */
package unnamed;

public enum UseCaseType {
    PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE
}
