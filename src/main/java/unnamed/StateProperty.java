package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/** The bound reference to a state's value property; get() reads the value directly. */
public final class StateProperty extends PropertyReference0Impl {
    public StateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((ActionCallback) this.receiver).getValue();
    }
}
