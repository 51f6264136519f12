package unnamed;

import kotlin.collections.AbstractMutableSet;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the mutable set views (Kotlin's AbstractMutableSet). The int argument is unused. context
 * is the coroutine context read where a select instance stands under this name.
 */
public abstract class SetBase extends AbstractMutableSet {
    public CoroutineContext context;

    public SetBase(int unused) {
    }
}
