package unnamed;

/** The quirks of the device that the camera code works around. */
public final class DeviceQuirks {
    public static final QuirkSet quirks = new QuirkSet();

    public static QuirkSet getAll() {
        return quirks;
    }
}
