package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobSupportKt;

/**
 * Merged static helpers; only the Kotlin/coroutines ones are here. Not final: TimedState extends it.
 */
public class ResultUtils {
    /** kotlinx's COMPLETING_ALREADY marker (private there, read once through its accessor). */
    public static final Object COMPLETING_ALREADY = jobSymbol("access$getCOMPLETING_ALREADY$p");

    private static Object jobSymbol(String accessor) {
        try {
            return JobSupportKt.class.getMethod(accessor).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Unboxes a job state (an incomplete state box gives its state). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The value of a completed job state: the state with any box removed. */
    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** Checks that block is a function of the given arity before it is cast to one. */
    public static void checkArity(int arity, Object block) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The profile installer's diagnostics callback that ignores everything. */
    public static final LoadCallback DEFAULT_OPTIONS = new LoadCallback() {
        @Override
        public void onCompressed() {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * ProfileInstaller.writeProfile: a baseline profile is written only where ART takes one (API
     * 29 and up for this copy's profile versions) and the app's current profile file is writable;
     * otherwise the result (3 unsupported ART version, 4 not writable) goes to diagnostics on the
     * executor. The copy holds no profile transcoder, so a writable profile is left as it is.
     */
    public static void initialize(android.content.Context context, java.util.concurrent.Executor executor, LoadCallback diagnostics, boolean force) {
        android.content.Context app = context.getApplicationContext();
        java.io.File curProfile = new java.io.File(new java.io.File("/data/misc/profiles/cur/0", app.getPackageName()), "primary.prof");
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk < 29) {
            executor.execute(() -> diagnostics.onResultReceived(3, sdk));
        } else if (!curProfile.canWrite()) {
            executor.execute(() -> diagnostics.onResultReceived(4, null));
        }
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf: the local's value where the node sits. */
    public static Object read(State node, StateMediator local) {
        cg1 layoutNode = node.getLayoutNode();
        Object locals = layoutNode != null ? layoutNode.locals : null;
        if (locals instanceof DefaultSpec) {
            return ((DefaultSpec) locals).read(local);
        }
        return DefaultSpec.DEFAULT.read(local);
    }
}
