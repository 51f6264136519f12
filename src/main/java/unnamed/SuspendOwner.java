package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector whose suspend emit SuspendRunner re-enters on resume.
 */
public interface SuspendOwner {
    Object emit(Object value, Continuation continuation);
}
