package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An object with a one-argument suspend function that SuspendLambdaState re-enters on resume.
 */
public interface StateMachine {
    Object invoke(Object value, Continuation continuation);
}
