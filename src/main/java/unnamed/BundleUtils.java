/*
 * Builds an Android Bundle from kotlin Pairs, using each pair's first element as a String key and
 * its second as the value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/** Bundles built from kotlin Pairs of key and value. */
public final class BundleUtils {
    public static Bundle bundleOf(Pair... pairs) {
        // The pair count is only a capacity hint for the Bundle, and a repeated key keeps the last
        // pair's value.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            Object value = pair.getSecond();
            // A value that is not Parcelable is cast to Serializable, so a value that is neither
            // throws ClassCastException, while null takes this branch and is stored as null.
            if (value instanceof Parcelable) {
                bundle.putParcelable((String) pair.getFirst(), (Parcelable) value);
            } else {
                bundle.putSerializable((String) pair.getFirst(), (Serializable) value);
            }
        }
        return bundle;
    }
}
