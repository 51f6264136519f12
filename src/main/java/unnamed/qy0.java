package unnamed;

import java.util.List;

/** camera-pipe's graph listeners: the listener list (c) and the internal listener (d) told first. */
public final class qy0 {
    public final List c;
    public final Listener d;

    public qy0(List c, Listener d) {
        this.c = c;
        this.d = d;
    }

    /** A graph lifecycle listener: j(event). */
    public interface Listener {
        void j(Object event);
    }
}
