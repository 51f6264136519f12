package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleObserver (not served): a marker interface. */
public interface LifecycleObserver {
}
