package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written suspend-function continuations: the real ContinuationImpl, so the
 * Kotlin runtime and kotlinx resume them like compiled ones.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
