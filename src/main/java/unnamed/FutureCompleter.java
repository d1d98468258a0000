/*
 * Holds one PendingResult, created along with the object and never replaced.
 */
package unnamed;

public class FutureCompleter {
    public final PendingResult future = new PendingResult();
}
