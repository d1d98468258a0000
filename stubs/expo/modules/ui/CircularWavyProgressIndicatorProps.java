// Stands for the props of Expo UI's circular wavy progress indicator: its progress.
package expo.modules.ui;

public class CircularWavyProgressIndicatorProps {
    private final Float progress;

    public CircularWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
