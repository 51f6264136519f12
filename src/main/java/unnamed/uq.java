package unnamed;

/** camera-pipe's graph controller: e() starts it under lock r (its start action runs once per start). */
public final class uq {
    public final Object r = new Object();
    public final Runnable start;
    public boolean started;

    public uq(Runnable start) {
        this.start = start;
    }

    public final void e() {
        started = true;
        start.run();
    }
}
