package unnamed;

import java.util.List;

/**
 * camera-core's SessionConfig as the setup reads it: the repeating capture config's surfaces (g.a),
 * all its surfaces (b()) and its error listener (f).
 */
public final class iq2 {
    public final Capture g;
    public final List surfaces;
    public fq2 f;

    public iq2(Capture g, List surfaces) {
        this.g = g;
        this.surfaces = surfaces;
    }

    public final Iterable b() {
        return surfaces;
    }

    /** A capture config: its surfaces (a). */
    public static final class Capture {
        public final List a;

        public Capture(List a) {
            this.a = a;
        }
    }
}
