package unnamed;

import android.os.Handler;

/** A host with work to do on its scheduler. */
public interface Host {
    Handler getScheduler();

    void work();
}
