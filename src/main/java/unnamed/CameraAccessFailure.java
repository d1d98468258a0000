/*
 * A checked exception that FeatureSupport.verify throws when the camera is closed.
 */
package unnamed;

public class CameraAccessFailure extends Exception {}
