// Stand-in for the camera module's picture options: whether the picture keeps its EXIF data.
package expo.modules.camera;

public class PictureOptions {
    public final boolean exif;

    public PictureOptions(boolean exif) {
        this.exif = exif;
    }

    public boolean getExif() {
        return this.exif;
    }
}
