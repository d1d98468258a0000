package unnamed;

import android.os.Handler;

/** A host whose work runs on the given scheduler. */
public class HostImpl implements Host {
    private final Handler scheduler;
    private final Runnable work;

    public HostImpl(Handler scheduler, Runnable work) {
        this.scheduler = scheduler;
        this.work = work;
    }

    @Override
    public Handler getScheduler() {
        return scheduler;
    }

    @Override
    public void work() {
        work.run();
    }
}
