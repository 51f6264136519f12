package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend blocks; `new h9(a, b, c, null, kind)` is the block handed to coroutineScope or launch.
 * Kind 8: detectTapGestures' body inside its coroutineScope (first = the PointerInputScope, second =
 * onPress, third = onTap; no double tap or long press): a press scope over the pointer input scope,
 * then the tap loop (PointerSuspendKt.run) in the scope's awaitPointerEventScope.
 * Kind 0: the legacy text input adapter's session block (first = the request initializer or
 * null, second = the adapter), run in a platform text input session (ViewObserver): a new request over
 * the session's view is initialized, becomes the adapter's current request while the input
 * method runs, and stylus handwriting is started on each trigger where the platform has it.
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
        if (this.kind == 0) {
            return inputSession((ViewObserver) scope, (Continuation) continuation);
        }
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

    private Object inputSession(ViewObserver session, Continuation continuation) {
        Function1 initializeRequest = (Function1) this.first;
        LegacyTextInputAdapter adapter = (LegacyTextInputAdapter) this.second;
        Function2 body = (s, cont) -> {
            CoroutineScope scope = (CoroutineScope) s;
            aa1 inputMethodManager = new aa1(session.getView());
            fj1 request = new fj1(session.getView(), inputMethodManager);
            if (mx2.a) {
                MutableSharedFlow trigger = adapter.getOrCreateChannel();
                Function2 collect = (s2, c2) -> trigger.collect((value, c3) -> {
                    inputMethodManager.y().startStylusHandwriting(session.getView());
                    return Unit.INSTANCE;
                }, (Continuation) c2);
                CoroutineBuilders.launch(scope, null, null, collect, 3);
            }
            if (initializeRequest != null) {
                initializeRequest.invoke(request);
            }
            adapter.session = request;
            // The input method never returns; the request stays current until the session ends.
            JobKt.getJob(scope.getCoroutineContext()).invokeOnCompletion(cause -> {
                adapter.session = null;
                return Unit.INSTANCE;
            });
            return session.observe(request, (Continuation) cont);
        };
        return CoroutineScopeKt.coroutineScope(body, continuation);
    }
}
