package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * SharingStarted.WhileSubscribed(stopTimeout): sharing runs while there are subscribers and
 * stops stopTimeout milliseconds after the last one leaves; the replay cache is kept.
 */
public final class StopTimeout implements SharingStarted {
    public final long stopTimeout;
    public final SharingStarted started;

    public StopTimeout(long stopTimeout) {
        this.stopTimeout = stopTimeout;
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeout, Long.MAX_VALUE);
    }

    @Override
    public final Flow command(StateFlow subscriptionCount) {
        return this.started.command(subscriptionCount);
    }
}
