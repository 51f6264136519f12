package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The add screen's submit (GroupSelectionState.submit). Kind 25 adds the contact of a scanned
 * identity link (first callback, second model, third IdentityScanState), kind 26 imports a bare key
 * (first model, second KeyScanState, third callback). Both mark the model submitting, do the work
 * on the IO dispatcher, then call back on ADDED or show the status the add gave. Kind 27 is the IO
 * part of kind 25.
 */
public final class TaskBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public int label;

    public TaskBlock(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TaskBlock(this.first, this.second, this.third, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 25: {
                ClickHandler callback = (ClickHandler) this.first;
                GroupSelectionState model = (GroupSelectionState) this.second;
                IdentityScanState identity = (IdentityScanState) this.third;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    model.isSubmitting.setValue(true);
                    this.label = 1;
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new TaskBlock(model.repository, identity.identity, null, null, (byte) 27), this);
                    if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return obj;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                model.isSubmitting.setValue(false);
                if (obj == AddContactResult.ADDED) {
                    callback.invoke();
                } else {
                    model.stateFlow.setValue(new IdentityScanState(identity.identity, (AddContactResult) obj));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                GroupSelectionState model = (GroupSelectionState) this.first;
                KeyScanState peer = (KeyScanState) this.second;
                ClickHandler callback = (ClickHandler) this.third;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    model.isSubmitting.setValue(true);
                    this.label = 1;
                    // Mode 0 of KeyImportCoroutine: own key, known contact, group member or pending contact.
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new KeyImportCoroutine(peer.key, model.repository, null, null), this);
                    if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return obj;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                model.isSubmitting.setValue(false);
                if (obj == AddContactResult.ADDED) {
                    callback.invoke();
                } else {
                    model.stateFlow.setValue(new KeyScanState(peer.key, (AddContactResult) obj));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                WalkieRepository repository = (WalkieRepository) this.first;
                IdentityUri identity = (IdentityUri) this.second;
                // A link without a name gets the name derived from the key, as a bare key does.
                String name = identity.name != null ? identity.name : Base32.defaultName(Base32.encode(identity.id).replace("-", ""));
                try {
                    return repository.getConnectionManager().addContact(name, identity.id);
                } catch (Exception e) {
                    return AddContactResult.INVALID;
                }
            }
        }
    }
}
