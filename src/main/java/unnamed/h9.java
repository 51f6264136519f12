package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend blocks; `new h9(a, b, c, null, kind)` is the block handed to coroutineScope or launch.
 * Kind 8: detectTapGestures' body inside its coroutineScope (first = the PointerInputScope, second =
 * onPress, third = onTap; no double tap or long press): a press scope over the pointer input scope,
 * then the tap loop (PointerSuspendKt.run) in the scope's awaitPointerEventScope.
 * Kind 0 (LegacyTextInputAdapter's input session block) is not written yet.
 */
public final class h9 implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public h9(Object first, Object second, Object third, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 8) {
            throw new IllegalStateException("h9 kind " + this.kind + " is not written");
        }
        PointerInputScope inputScope = (PointerInputScope) this.first;
        TimedDensityWrapper pressScope = new TimedDensityWrapper(inputScope);
        ComposableLambda2 onPress = (ComposableLambda2) this.second;
        ChannelAction onTap = (ChannelAction) this.third;
        Function2 loop = (handler, cont) -> PointerSuspendKt.run((FlowCollector2) handler, pressScope, onPress, null, onTap, (Continuation) cont);
        return inputScope.awaitPointerEventScope(loop, (Continuation) continuation);
    }
}
