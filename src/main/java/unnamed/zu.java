package unnamed;

/** camera-pipe's CameraGraphImpl as start() reads it: its listeners (V), controller (Y) and closed flag (i0). */
public final class zu {
    public final qy0 V;
    public final uq Y;
    public final AtomicFlag i0 = new AtomicFlag();

    public zu(qy0 V, uq Y) {
        this.V = V;
        this.Y = Y;
    }
}
