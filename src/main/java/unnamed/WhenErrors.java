package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The error of a when that matched no branch. */
public final class WhenErrors {
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
