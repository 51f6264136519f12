package unnamed;

/** A ripple's configured colour (timeoutMillis holds the packed Color; 16 = unspecified). */
public final class StyleSpec {
    public final long timeoutMillis;

    public StyleSpec(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
