package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend function g(argument) that its continuation (ResumeContinuation4) resumes. */
public abstract class ky1 {
    public abstract Object g(Object argument, Continuation continuation);
}
