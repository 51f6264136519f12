package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The real SuspendLambda under a name Kotlin code can extend (Kotlin sees SuspendLambda as
 * internal); Java subclasses are real suspend lambdas for kotlinx builders.
 */
public abstract class pz2 extends SuspendLambda {
    public pz2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
