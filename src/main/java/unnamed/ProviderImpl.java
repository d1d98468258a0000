package unnamed;

/** A provider of a given value. */
public class ProviderImpl implements Provider {
    private final Object value;

    public ProviderImpl(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
