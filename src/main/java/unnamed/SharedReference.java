/*
 * Lets several handles share one value and one atomic counter; when the counter reaches zero, the
 * value is closed if it is Closeable. Each handle has its own closed flag guarded by its own
 * monitor, so closing one handle twice decrements only once. A closed handle cannot be cloned and
 * throws on get.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicInteger;

/** A counted reference to a shared value: a clone adds a reference, a close drops one, the last closes the value. */
public class SharedReference {
    private final Object value;
    /**
     * Shared by every clone of one value; it starts at 1 for the first handle.
     */
    private final AtomicInteger count;
    private boolean closed;

    public SharedReference(Object value) {
        this(value, new AtomicInteger(1));
    }

    private SharedReference(Object value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    public static SharedReference cloneOrNull(SharedReference ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref) {
            if (ref.closed) {
                return null;
            }
            ref.count.incrementAndGet();
            return new SharedReference(ref.value, ref.count);
        }
    }

    public static void closeSafely(SharedReference ref) {
        if (ref != null) {
            ref.close();
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("Reference is closed");
        }
        return value;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // Only the close that takes the count to zero closes the value: with an original and one
        // clone, the first close leaves 1 and the second reaches 0.
        if (count.decrementAndGet() == 0 && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
