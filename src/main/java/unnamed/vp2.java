package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * Kotlin's SequenceScope as the sequence lambdas see it: b yields one value and suspends until the
 * next one is asked for. The continuation is typed Object so Kotlin callers can pass their own.
 */
public abstract class vp2 extends SequenceScope {

    public final Object b(Object value, Object continuation) {
        return this.yield(value, (Continuation) continuation);
    }
}
