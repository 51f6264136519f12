package unnamed;

/** Collects byte chunks (at most 3000, DispatchFunction kind 9). */
public final class ChunkCollector {
    public final java.util.ArrayList buffer = new java.util.ArrayList();
}
