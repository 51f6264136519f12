/*
 * Checks that CoroutineBuilders.launch, given a scope over the main dispatcher, runs a block on
 * the main looper, copes with a block that suspends and is later resumed or cancelled, and hands a
 * thrown exception to a CoroutineExceptionHandler passed as extra context. Each test idles the
 * Robolectric main looper after every launch or resume so the posted work runs. Only then does it
 * read the job's isActive, isCompleted and isCancelled flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The Java half's coroutine copy (launch, CancellableJob, DeferredValue) running on kotlinx. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class CoroutineCopyTest {
    private static ContextScope mainScope() {
        return new ContextScope(Dispatchers.getMain());
    }

    @Test
    public void launchRunsTheBlockOnTheMainLooperAndCompletes() {
        List<Object> seen = new ArrayList<>();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, cont) -> {
            // Records whether the block ran on the main looper; the list holds a single true only
            // if the block ran once, there.
            seen.add(Looper.myLooper() == Looper.getMainLooper());
            return Unit.INSTANCE;
        };
        DeferredValue job = CoroutineBuilders.launch(mainScope(), null, null, block, 3);
        // Runs what the launch posted to the main looper before the assertions read the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), seen);
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void aSuspendedBlockResumesLaterAndCancelStopsAnother() {
        AtomicReference<Continuation<Object>> parked = new AtomicReference<>();
        Function2<CoroutineScope, Continuation<Object>, Object> park = (scope, cont) -> {
            parked.set(cont);
            // Returning COROUTINE_SUSPENDED means the block has not finished, so the job stays
            // active until the stored continuation is resumed.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        DeferredValue resumed = CoroutineBuilders.launch(mainScope(), null, null, (Function2) park, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resumed.isActive());
        // Resuming with Unit ends the block; its completion goes through the main dispatcher,
        // hence the second idle.
        parked.get().resumeWith(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resumed.isCompleted());

        DeferredValue cancelled = CoroutineBuilders.launch(mainScope(), null, null, (Function2) park, 3);
        shadowOf(Looper.getMainLooper()).idle();
        // isCancelled is true at once, but completion is checked only after the parked
        // continuation is resumed and the looper idled, since the block is still suspended.
        cancelled.cancel(null);
        assertTrue(cancelled.isCancelled());
        // parked now holds the second launch's continuation, because the block overwrote it when
        // it ran.
        parked.get().resumeWith(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isCompleted());
    }

    @Test
    public void aFailingBlockFailsItsJobAndReachesTheContextHandler() {
        List<Throwable> handled = new ArrayList<>();
        // A context element keyed by CoroutineExceptionHandler.Key, so launch finds it in the
        // merged context; it records each exception it receives.
        class Recorder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            Recorder() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
                handled.add(exception);
            }
        }
        IllegalStateException failure = new IllegalStateException("boom");
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, cont) -> {
            throw failure;
        };
        Job job = CoroutineBuilders.launch(mainScope(), new Recorder(), null, block, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCancelled());
        // Exactly one report, and it is the very instance thrown, not a wrapper.
        assertEquals(1, handled.size());
        assertSame(failure, handled.get(0));
    }
}
