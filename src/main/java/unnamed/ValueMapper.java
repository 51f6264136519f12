package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function of a float (a scroll or fling delta) whose continuation is
 * ValueContinuation; it returns the result or COROUTINE_SUSPENDED.
 */
public interface ValueMapper {
    Object mapValue(float value, Continuation continuation);
}
