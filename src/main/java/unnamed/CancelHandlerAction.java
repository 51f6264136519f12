package unnamed;

import kotlin.Unit;

/** Merged cancellation handlers (by kind); kind 8 cancels a pointer event handler's wait. */
public final class CancelHandlerAction implements ChannelAction {
    public final Object target;
    public final byte kind;

    public CancelHandlerAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        switch (kind) {
            default:
                ((FlowCollector2) target).cancel((Throwable) cause);
                return Unit.INSTANCE;
        }
    }
}
