package unnamed;

import java.util.concurrent.Callable;

/** Runs the callable and completes the future with its result or its exception. */
public class TaskRunnable implements Runnable {
    public final Callable callable;
    public final int kind;
    public final FutureCompleter completer;

    public TaskRunnable(Callable callable, int kind, FutureCompleter completer) {
        this.callable = callable;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.future.complete(callable.call());
        } catch (Throwable e) {
            completer.future.completeExceptionally(e);
        }
    }
}
