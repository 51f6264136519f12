package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Cancellation handlers bound to a channel's onUndeliveredElement. Kind 5 (bindCancellationFun)
 * hands the bound element to the handler when the resumed receiver is cancelled.
 */
public final class BoundCallback implements Function3 {
    public final ChannelAction action;
    public final Object element;
    public final byte kind;

    public BoundCallback(ChannelAction action, Object element, byte kind) {
        this.action = action;
        this.element = element;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        OnUndeliveredElementKt.callUndeliveredElement(this.action, this.element, (CoroutineContext) context);
        return Unit.INSTANCE;
    }
}
