/*
 * unreachable delegates to WhenErrors.noBranchMatched and adds nothing of its own.
 */
package unnamed;

public final class Errors {
    public static void unreachable() {
        WhenErrors.noBranchMatched();
    }
}
