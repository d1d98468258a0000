package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds, for a module registry, the haptic effect that its number stands for on the processor. */
public final class PrimitiveEffect implements Function1 {
    public final CameraPictureProcessor processor;
    public final int number;

    public PrimitiveEffect(CameraPictureProcessor processor, int number) {
        this.processor = processor;
        this.number = number;
    }

    @Override
    public Object invoke(Object registry) {
        return new HapticEffect(PrimitiveEffect.class, this.number, this.processor);
    }
}
