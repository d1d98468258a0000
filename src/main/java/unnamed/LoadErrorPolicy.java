/*
 * Always gives a minimum of 3 retries, whatever the data type.
 */
package unnamed;

public class LoadErrorPolicy {
    public int getMinimumRetryCount(int dataType) {
        return 3;
    }
}
