/*
 * A coroutine body that asks the repository's audio engine to set the active channel from a byte
 * payload and an offset. It returns the engine's Boolean result, or false when the call throws.
 * invoke builds a fresh instance through create and runs its body at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValidateBytesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkieRepository repository;
    public final byte[] payload;
    public final int offset;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ValidateBytesContinuation) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ValidateBytesContinuation(WalkieRepository repository, byte[] payload, int offset, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.payload = payload;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateBytesContinuation(this.repository, this.payload, this.offset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed to the body is rethrown before the engine is called.
        ResultKt.throwOnFailure(obj);
        boolean ok = false;
        // Any Exception from the engine, including one from getAudioEngine itself, leaves ok
        // false.
        try {
            ok = repository.getAudioEngine().setActiveChannel(this.payload, this.offset);
        } catch (Exception ignored) {}
        // Returned boxed as a Boolean through the Object return type.
        return ok;
    }
}
