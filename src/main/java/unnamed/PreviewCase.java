package unnamed;

/**
 * A CameraUseCase subclass that adds no members of its own.
 */
public class PreviewCase extends CameraUseCase {}
