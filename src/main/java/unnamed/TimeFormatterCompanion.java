package unnamed;

/**
 * Kotlin's Duration.Companion.
 */
public final class TimeFormatterCompanion {
}
