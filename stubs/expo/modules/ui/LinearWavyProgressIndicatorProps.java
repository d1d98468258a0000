// Stands for the props of Expo UI's linear wavy progress indicator: its progress.
package expo.modules.ui;

public class LinearWavyProgressIndicatorProps {
    private final Float progress;

    public LinearWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
