/*
 * A bound function reference used as a one-argument callback. invoke casts the value to String and
 * passes it to setName on the bound receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to a model's setters (onValueChange); kind 3 is DispatchedRoute::setName. */
public final class NameSetterReference extends FunctionReferenceImpl implements ChannelAction {
    /**
     * invoke does not read kind; every instance calls setName.
     */
    public final byte kind;

    public NameSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((DispatchedRoute) this.receiver).setName((String) value);
        return Unit.INSTANCE;
    }
}
