package unnamed;

/** The haptic effect that an effect class builds for its number. */
public final class HapticEffect {
    public final Class kind;
    public final int number;
    public final CameraPictureProcessor processor;

    public HapticEffect(Class kind, int number, CameraPictureProcessor processor) {
        this.kind = kind;
        this.number = number;
        this.processor = processor;
    }
}
