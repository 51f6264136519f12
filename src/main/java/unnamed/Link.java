package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element implemented in Java.
 */
public interface Link extends CoroutineContext.Element {
}
