// Stand-in for the camera module's camera view: keeps the props set on it.
package expo.modules.camera;

public class ExpoCameraView {
    public boolean shouldScanBarcodes;
    public boolean animateShutter;
    public boolean mute;

    public void setShouldScanBarcodes(boolean shouldScanBarcodes) {
        this.shouldScanBarcodes = shouldScanBarcodes;
    }

    public void setAnimateShutter(boolean animateShutter) {
        this.animateShutter = animateShutter;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
