package unnamed;

/**
 * What a tracked key maps to while a paused composition is resumed.
 */
public final class PageRecord {
}
