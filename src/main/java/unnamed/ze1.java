package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Merged suspend blocks. Kind 1: a platform text input node's input session
 * (establishTextInputSession; first = the node, second = the session block): the node's owner
 * opens a text input session (ViewCallback kind 0 makes it over the session's scope) and the
 * block runs in it.
 */
public final class ze1 implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ze1(Object first, Object second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ze1 kind " + this.kind + " is not written");
        }
        rr1 node = (rr1) this.first;
        Function2 block = (Function2) this.second;
        ViewCallback sessionInitializer = new ViewCallback(((cg1) node.getLayoutNode()).h0, (byte) 0);
        Function2 session = (sessionScope, cont) -> block.invoke(sessionInitializer.invoke(sessionScope), cont);
        return CoroutineScopeKt.coroutineScope(session, (Continuation) continuation);
    }
}
