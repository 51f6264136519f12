package unnamed;

/**
 * Merged statics. The Compose members (alignments, node setters...) belong to the Compose
 * helpers and are not here yet.
 */
public final class AppConfig {
    /** Queued on a group-sync session when its channel is ready. */
    public static final Object READY = new Object();
}
