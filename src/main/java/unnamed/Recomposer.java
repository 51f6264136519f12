package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The recomposer: drives the compositions registered with it, one frame at a time, on the main
 * thread. A state write anywhere (any thread) asks for a frame; the frame comes from the main
 * thread's Choreographer (under Robolectric, by advancing the main looper's clock by a frame).
 * A frame: resume the coroutines waiting in withFrameNanos/withFrameMillis on its clock, hand the
 * written state objects to the compositions (sendApplyNotifications), which invalidate the scopes
 * that read them, then recompose every composition with invalid scopes.
 *
 * effectContext (main dispatcher, the frame clock, a supervisor job) is the context of
 * LaunchedEffect and rememberCoroutineScope coroutines (Composer.getApplyCoroutineContext()).
 */
public final class Recomposer {
    private static Recomposer main;

    public final Clock clock = new Clock();
    public final Job job;
    public final CoroutineContext effectContext;
    private final ArrayList<Composition> compositions = new ArrayList<>();
    private final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Choreographer.FrameCallback frameCallback = this::runFrame;
    private final Function2 applyObserver;
    private final Function1 writeObserver;
    private boolean frameScheduled;
    private boolean closed;

    public Recomposer() {
        this(null);
    }

    public Recomposer(Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
        this.effectContext = Dispatchers.getMain().plus(clock).plus(job);
        this.applyObserver = (changed, snapshot) -> {
            for (Composition composition : compositionsCopy()) {
                composition.invalidateChanged((Set) changed);
            }
            return Unit.INSTANCE;
        };
        this.writeObserver = state -> {
            if (SnapshotRegistry.currentSnapshot().writeObserver == null) {
                for (Composition composition : compositionsCopy()) {
                    composition.externalWrite(state);
                }
            }
            scheduleFrame();
            return Unit.INSTANCE;
        };
        SnapshotRegistry.registerApplyObserver(applyObserver);
        SnapshotRegistry.registerGlobalWriteObserver(writeObserver);
    }

    /** The recomposer shared by the app's windows (made on first use). */
    public static synchronized Recomposer getMain() {
        if (main == null || main.closed) {
            main = new Recomposer();
        }
        return main;
    }

    void register(Composition composition) {
        synchronized (lock) {
            compositions.add(composition);
        }
    }

    void unregister(Composition composition) {
        synchronized (lock) {
            compositions.remove(composition);
        }
    }

    private ArrayList<Composition> compositionsCopy() {
        synchronized (lock) {
            return new ArrayList<>(compositions);
        }
    }

    public boolean hasPendingWork() {
        synchronized (lock) {
            if (frameScheduled || clock.hasAwaiters()) {
                return true;
            }
        }
        for (Composition composition : compositionsCopy()) {
            if (composition.hasInvalidations()) {
                return true;
            }
        }
        return false;
    }

    /** Asks for a frame (once until it runs); callable from any thread. */
    public void scheduleFrame() {
        synchronized (lock) {
            if (frameScheduled || closed) {
                return;
            }
            frameScheduled = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else {
            handler.post(() -> Choreographer.getInstance().postFrameCallback(frameCallback));
        }
    }

    /** One frame; main thread only. Tests may call it directly. */
    public void runFrame(long frameTimeNanos) {
        synchronized (lock) {
            frameScheduled = false;
            if (closed) {
                return;
            }
        }
        clock.sendFrame(frameTimeNanos);
        SnapshotRegistry.sendApplyNotifications();
        for (Composition composition : compositionsCopy()) {
            composition.recomposeInvalid();
        }
    }

    /** Stops frames, cancels the effect coroutines and disposes the compositions. */
    public void close() {
        ArrayList<Object[]> pending;
        synchronized (lock) {
            closed = true;
            pending = clock.awaiters;
            clock.awaiters = new ArrayList<>();
        }
        SnapshotRegistry.unregisterApplyObserver(applyObserver);
        SnapshotRegistry.unregisterGlobalWriteObserver(writeObserver);
        for (Composition composition : compositionsCopy()) {
            composition.dispose();
        }
        job.cancel(null);
        for (Object[] awaiter : pending) {
            ((Continuation) awaiter[1]).resumeWith(ResultKt.createFailure(new CancellationException("Recomposer closed")));
        }
    }

    /** The frame clock of effectContext: withFrameNanos resumes on the recomposer's next frame. */
    public final class Clock extends AbstractCoroutineContextElement implements MonotonicFrameClock {
        private ArrayList<Object[]> awaiters = new ArrayList<>();

        Clock() {
            super(MonotonicFrameClock.KEY);
        }

        @Override
        public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
            synchronized (lock) {
                if (closed) {
                    throw new CancellationException("Recomposer closed");
                }
                awaiters.add(new Object[]{onFrame, IntrinsicsKt.intercepted(continuation)});
            }
            scheduleFrame();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        boolean hasAwaiters() {
            return !awaiters.isEmpty();
        }

        void sendFrame(long frameTimeNanos) {
            ArrayList<Object[]> list;
            synchronized (lock) {
                list = awaiters;
                awaiters = new ArrayList<>();
            }
            for (Object[] awaiter : list) {
                Continuation continuation = (Continuation) awaiter[1];
                Object result;
                try {
                    result = ((Function1) awaiter[0]).invoke(frameTimeNanos);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                continuation.resumeWith(result);
            }
        }
    }
}
