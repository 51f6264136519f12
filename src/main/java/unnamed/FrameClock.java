/*
 * Runs coroutine blocks by posting them to a handler, and groups withFrameNanos callers onto
 * Choreographer frame callbacks. Callers queue under the static LOCK, which all instances share.
 * The first caller on an empty queue posts one callback, and doFrame then takes the whole queue,
 * runs each onFrame with the frame time and resumes each caller.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * AndroidUiDispatcher: runs blocks on the main thread's handler; frameCallback is its frame clock
 * (AndroidUiFrameClock), which resumes withFrameNanos callers on the Choreographer's next frame.
 */
public final class FrameClock extends CoroutineDispatcher {
    public static final Object LOCK = new Object();
    public final Choreographer choreographer;
    public final Handler handler;
    public final UiFrameClock frameCallback;

    public FrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameCallback = new UiFrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** The Choreographer's frames as a MonotonicFrameClock. */
    public static final class UiFrameClock extends AbstractCoroutineContextElement implements MonotonicFrameClock {
        public final Choreographer choreographer;
        private ArrayList<Object[]> awaiters = new ArrayList<>();

        public UiFrameClock(Choreographer choreographer) {
            super(MonotonicFrameClock.KEY);
            this.choreographer = choreographer;
        }

        @Override
        public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
            boolean first;
            synchronized (LOCK) {
                first = awaiters.isEmpty();
                // The intercepted continuation is stored, so resuming it goes through the caller's
                // dispatcher rather than running inline.
                awaiters.add(new Object[] {onFrame, IntrinsicsKt.intercepted(continuation)});
            }
            // Only an empty queue posts a callback: two callers before one frame share a single
            // callback and see the same frameTimeNanos.
            if (first) {
                choreographer.postFrameCallback(this::doFrame);
            }
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        private void doFrame(long frameTimeNanos) {
            ArrayList<Object[]> list;
            synchronized (LOCK) {
                // Swapping in a fresh list under the lock starts a new batch for callers that
                // arrive while these run; they post their own callback for a later frame.
                list = awaiters;
                awaiters = new ArrayList<>();
            }
            for (Object[] awaiter : list) {
                Object result;
                try {
                    result = ((Function1) awaiter[0]).invoke(frameTimeNanos);
                } catch (Throwable t) {
                    // A throwing onFrame resumes its caller with the failure instead of ending the
                    // loop, so the rest of the batch still resumes.
                    result = ResultKt.createFailure(t);
                }
                ((Continuation) awaiter[1]).resumeWith(result);
            }
        }
    }
}
