package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds, for a module registry, the haptic effect that its number stands for. */
public final class WaveformEffect implements Function1 {
    public final int number;

    public WaveformEffect(int number) {
        this.number = number;
    }

    @Override
    public Object invoke(Object registry) {
        return new HapticEffect(WaveformEffect.class, this.number, null);
    }
}
