// Stand-in for CameraX's quirk that closes the camera device when its camera graph closes.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {}
