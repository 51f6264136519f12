package unnamed;

import kotlin.Lazy;

/**
 * camera-pipe-integration's SessionConfigAdapter: whether the session config is valid (d, a gq2,
 * lazily), the session config it builds (a()) and its deferrable surfaces (f, lazily).
 */
public final class kq2 {
    public final iq2 config;
    public final Lazy d;
    public final Lazy f;

    public kq2(iq2 config, Lazy d, Lazy f) {
        this.config = config;
        this.d = d;
        this.f = f;
    }

    public final iq2 a() {
        return config;
    }

    /** reportSurfaceInvalid: the session config's error listener hears that its surfaces need a reset. */
    public final void reportSurfaceInvalid(DeferredSurface surface) {
        iq2 sessionConfig = a();
        if (sessionConfig != null && sessionConfig.f != null) {
            sessionConfig.f.a(sessionConfig);
        }
    }
}
