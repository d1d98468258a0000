/*
 * A camera use case whose only state is its mutable capture type.
 */
package unnamed;

public class CameraUseCase {
    public UseCaseType captureType;
}
