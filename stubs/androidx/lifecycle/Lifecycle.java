package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.Lifecycle (not served). The app's own copy,
 * unnamed.LifecycleRegistry, extends it.
 */
public abstract class Lifecycle {
    /** Holds the lifecycle's coroutine scope once it is made. */
    public final java.util.concurrent.atomic.AtomicReference<Object> internalScopeRef = new java.util.concurrent.atomic.AtomicReference<>();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
