package unnamed;

/** Holds one value; kind tells what the value stands for. */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(Object value) {
        this(0, value);
    }

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
