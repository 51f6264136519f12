package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * The real RestrictedSuspendLambda (sequence builder blocks: receiver and completion, arity 2)
 * under a name Kotlin code can extend.
 */
public abstract class lg2 extends RestrictedSuspendLambda {
    public lg2(Continuation completion) {
        super(2, completion);
    }
}
