/*
 * Callback contract with three hooks, for start, stop and disposal.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDispose();

    void onStart();

    void onStop();
}
