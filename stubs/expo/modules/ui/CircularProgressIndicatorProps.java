// Stands for the props of Expo UI's circular progress indicator: its progress.
package expo.modules.ui;

public class CircularProgressIndicatorProps {
    private final Float progress;

    public CircularProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
