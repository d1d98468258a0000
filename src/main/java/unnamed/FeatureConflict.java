/*
 * Pairs a required string with a SessionFeature; both fields are final and are set only by the
 * constructor.
 */
package unnamed;

public class FeatureConflict {
    public final String required;
    public final SessionFeature feature;

    public FeatureConflict(String required, SessionFeature feature) {
        this.required = required;
        this.feature = feature;
    }
}
