package unnamed;

/** The default value object of one platform composition local (no state of its own). */
public final class PlatformDefaults {
}
