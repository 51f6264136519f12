/*
 * Holds a marker that carries an optional CancellationException, with two shared instances built
 * once at class load unless a feature flag is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletionMarker {
    public static CompletionMarker NOT_CANCELLED;
    public static CompletionMarker CANCELLED;
    public final CancellationException cancellationException;

    static {
        // With the flag set, both shared markers stay null; otherwise each is a single instance
        // with no exception.
        if (FeatureFlags.freshMarkers) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CompletionMarker(false, null);
            CANCELLED = new CompletionMarker(true, null);
        }
    }

    public CompletionMarker(boolean flag, CancellationException cancellationException) {
        this.cancellationException = cancellationException;
    }
}
