package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds, for a module registry, the haptic effect that its number stands for. */
public final class DeviceEffect implements Function1 {
    public final int number;

    public DeviceEffect(int number) {
        this.number = number;
    }

    @Override
    public Object invoke(Object registry) {
        return new HapticEffect(DeviceEffect.class, this.number, null);
    }
}
