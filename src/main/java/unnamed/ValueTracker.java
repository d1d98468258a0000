/*
 * Holds a ReactContext2 instance in a final field.
 */
package unnamed;

public final class ValueTracker {
    public final ReactContext2 context;

    public ValueTracker(ReactContext2 context) {
        this.context = context;
    }
}
