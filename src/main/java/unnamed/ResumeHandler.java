/*
 * Completes its target when invoked; kind 2 completes it with null, every other kind completes it
 * with Unit, and Unit is always returned.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeHandler implements ChannelAction {
    public final byte kind;
    public final CompletableValue target;

    public ResumeHandler(CompletableValue completableValue, byte b) {
        this.kind = b;
        this.target = completableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DeferredValue deferredValue = this.target;
        // The argument is only cast and never read, so a non-null argument that is not a Throwable
        // throws ClassCastException before the target is completed.
        Throwable th = (Throwable) obj;
        switch (b) {
            case 0:
                deferredValue.complete(unit);
                break;
            case 1:
                deferredValue.complete(unit);
                break;
            case 2:
                deferredValue.complete(null);
                break;
            case 3:
                deferredValue.complete(unit);
                break;
            case 4:
                deferredValue.complete(unit);
                break;
            default:
                deferredValue.complete(unit);
                break;
        }
        return unit;
    }
}
