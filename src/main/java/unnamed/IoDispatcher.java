/*
 * A coroutine dispatcher singleton that reports itself as "Dispatchers.IO" and hands every block
 * to se0.X.W.e; the last flag is false for dispatch and true for dispatchYield. limitedParallelism
 * returns this dispatcher itself when the request is at least h23.d, and otherwise uses the base
 * class's limited view.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        on0.k(parallelism);
        return parallelism >= h23.d ? this : super.limitedParallelism(parallelism, name);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        se0.X.W.e(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        se0.X.W.e(block, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
