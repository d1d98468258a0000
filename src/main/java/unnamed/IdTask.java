package unnamed;

/** A queued task; id 0, the one queued, does the host's work when it runs. */
public final class IdTask implements Runnable {
    public final int id;
    public final Host host;

    public IdTask(int id, Host host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public void run() {
        host.work();
    }
}
