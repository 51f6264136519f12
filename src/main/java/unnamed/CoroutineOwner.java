package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An object with a suspend function that ResumeContinuation2 re-enters on resume.
 */
public interface CoroutineOwner {
    Object execute(Continuation continuation);
}
