/*
 * A coroutine scope bound to a LifecycleRegistry. of() makes at most one per lifecycle by
 * compare-and-set on internalScopeRef and registers it. register() adds it as an observer on the
 * main dispatcher. When an event arrives with the lifecycle DESTROYED, the scope unregisters and
 * cancels its job, ending all its coroutines.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * androidx.lifecycle's LifecycleCoroutineScopeImpl: a scope on the main thread that is cancelled
 * when its lifecycle is destroyed. One per lifecycle (Lifecycle.coroutineScope).
 */
public final class LifecycleScope implements CoroutineScope, LifecycleEventObserver {
    public final LifecycleRegistry lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleScope(LifecycleRegistry lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // On a lifecycle that is already destroyed, the job is cancelled at once, so anything
        // launched in it is cancelled.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }

    /** The owner's lifecycle scope, made and registered on first use. */
    public static LifecycleScope of(LifecycleOwner owner) {
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        // If another thread wins the compareAndSet, this scope is discarded unregistered and the
        // next pass returns the winner's scope.
        while (true) {
            LifecycleScope existing = (LifecycleScope) lifecycle.internalScopeRef.get();
            if (existing != null) {
                return existing;
            }
            // The SupervisorJob keeps one failing child from cancelling its siblings.
            // Main.immediate runs without redispatch when already on the main thread.
            LifecycleScope scope = new LifecycleScope(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (lifecycle.internalScopeRef.compareAndSet(null, scope)) {
                scope.register();
                return scope;
            }
        }
    }

    /** Starts observing the lifecycle on the main thread, or cancels if it is already destroyed. */
    public final void register() {
        BuildersKt.launch(this, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Only DESTROYED is below INITIALIZED, so any live lifecycle is observed.
            if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                lifecycle.addObserver(this);
            } else {
                JobKt.cancel(coroutineContext, (CancellationException) null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // DESTROYED is the lowest constant, so this holds only when the lifecycle is destroyed;
        // removal comes first so no further events arrive.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }
}
