package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Sharing start policy of the repository's derived state flows: started at once, never stopped.
 */
public final class SharingPolicy {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }
}
