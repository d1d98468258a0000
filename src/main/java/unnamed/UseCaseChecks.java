/*
 * Reports whether a camera use case's capture type is VIDEO_CAPTURE.
 */
package unnamed;

public final class UseCaseChecks {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.captureType == UseCaseType.VIDEO_CAPTURE;
    }
}
