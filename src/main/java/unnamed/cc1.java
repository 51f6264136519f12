package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Merged static helpers; only the Kotlin intrinsics are here.
 */
public final class cc1 {
    /** Null-safe equals (Intrinsics.areEqual). */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void W(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The ViewModel's viewModelScope: a SupervisorJob on the main dispatcher, closed with the
     * ViewModel. The first call creates it; later calls return the same scope.
     */
    public static y10 G(ViewModel viewModel) {
        String key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        synchronized (viewModel.keyToCloseables) {
            AutoCloseable existing = viewModel.getCloseable(key);
            if (existing instanceof y10) {
                return (y10) existing;
            }
            y10 scope = new y10(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            viewModel.addCloseable(key, scope);
            return scope;
        }
    }
}
