/*
 * A list of quirks; get returns the first instance of a type, subclasses included, or null.
 */
package unnamed;

import java.util.ArrayList;

public class QuirkSet {
    public final ArrayList all = new ArrayList();

    public <T> T get(Class<T> type) {
        for (Object quirk : all) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
