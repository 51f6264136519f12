package unnamed;

/**
 * Merged statics. The Compose members (alignments, node setters...) belong to the Compose
 * helpers and are not here yet.
 */
public final class AppConfig {
}
