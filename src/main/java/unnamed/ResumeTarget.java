package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function over two packed values (velocities: consumed, available) whose
 * continuation is SuspendResumeContinuation; it returns the packed result or COROUTINE_SUSPENDED.
 */
public interface ResumeTarget {
    Object process(long consumed, long available, Continuation continuation);
}
