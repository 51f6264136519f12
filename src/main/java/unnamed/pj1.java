package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind-switched camera suspend blocks (one is built): 4 UseCaseSurfaceManager's surface setup. The
 * surfaces of the session are read; a closed one is reported to the session config adapter (false),
 * otherwise the surfaces in use are recorded (true).
 */
public final class pj1 implements Function2 {
    public final kq2 adapter;
    public final nc3 manager;
    public final List surfaces;
    public final Map streams;
    public final zu graph;
    public final byte kind;

    public pj1(kq2 adapter, nc3 manager, List surfaces, Map streams, zu graph, Continuation continuation, byte kind) {
        this.adapter = adapter;
        this.manager = manager;
        this.surfaces = surfaces;
        this.streams = streams;
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        for (Object item : surfaces) {
            DeferredSurface surface = (DeferredSurface) item;
            if (surface.getClosed() || surface.getSurface() == null) {
                adapter.reportSurfaceInvalid(surface);
                return Boolean.FALSE;
            }
        }
        synchronized (manager.e) {
            manager.h = surfaces;
        }
        return Boolean.TRUE;
    }
}
