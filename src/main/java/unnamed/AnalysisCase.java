/*
 * A camera use case with no state beyond the capture type it inherits from CameraUseCase.
 */
package unnamed;

public class AnalysisCase extends CameraUseCase {}
