/*
 * Listener told the count of each attempt.
 */
package unnamed;

public interface RetryListener {
    void onAttempt(int count);
}
