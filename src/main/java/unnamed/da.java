package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged two-capture lambdas. Kind 0: the cancellation handler of a platform text input session's
 * startInputMethod (CameraCoroutine kind 2): the method session is disposed and text input stops.
 * Kind 2: that startInputMethod's session initializer: the method session for the request (first).
 */
public final class da implements Callback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public da(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        if (this.kind == 2) {
            return new InputMethodSession(this.first);
        }
        ba1 methodSession = (ba1) this.first;
        TextInputHost host = ((ViewObserver) this.second).getOwner();
        methodSession.dispose();
        host.currentSession.set(null);
        host.platformService.g();
        return Unit.INSTANCE;
    }
}
