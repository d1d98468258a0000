package unnamed;

/** What a failed load does next: types 0 and 1 retry after the delay, others stop. */
public class RetryAction {
    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public RetryAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
