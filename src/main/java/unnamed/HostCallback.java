package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The two effects a bound host runs while composed (kind 0 bounds updates, kind 1 accessibility
 * updates). This host has no such event loops: each returns at once.
 */
public final class HostCallback implements BlockFunction {
    public final HostBinding binding;
    public final Continuation continuation;
    public final byte kind;

    public HostCallback(HostBinding binding, Continuation continuation, byte kind) {
        this.binding = binding;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
