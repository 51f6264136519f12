package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleOwner (not served): a class that has a lifecycle. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
