/*
 * Immutable pair of a scheme string and its value string.
 */
package unnamed;

public class TimingElement {
    public final String scheme;
    public final String value;

    public TimingElement(String scheme, String value) {
        this.scheme = scheme;
        this.value = value;
    }
}
