/*
 * A singleton callable reference. When invoked with a collector, a value and a continuation, it
 * calls that collector's emit and returns what emit returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/** Callable reference to FlowCollector.emit(). */
public final class EmitFunctionRef extends FunctionReferenceBase implements ComposableLambda2 {
    /**
     * Arity 3 counts the receiver collector plus emit's two parameters; the string is emit's JVM
     * method descriptor.
     */
    public static final EmitFunctionRef EMIT = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p, Object value, Object continuation) {
        // If p is not a FlowCollector, or continuation is not a Continuation, the call fails with
        // ClassCastException.
        return ((FlowCollector) p).emit(value, (Continuation) continuation);
    }

    public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
