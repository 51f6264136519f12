package unnamed;

/** Switches read by the future copies: a fresh cancellation cause per cancel instead of shared markers. */
public final class FeatureFlags {
    public static final boolean freshMarkers =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
