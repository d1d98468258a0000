/*
 * Features sit in a LinkedHashSet, which drops duplicates and keeps insertion order; use cases sit
 * in a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SessionSpec {
    public final Set features = new LinkedHashSet();
    public final List useCases = new ArrayList();
}
