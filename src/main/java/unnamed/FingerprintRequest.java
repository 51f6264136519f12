package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend blocks of the contact screen's view model, chosen by kind (one is built): 17 renames the
 * contact to the given nickname. invoke takes the continuation.
 */
public final class FingerprintRequest implements Function1 {
    public final PairFingerprint model;
    public final String value;
    public final byte kind;

    public FingerprintRequest(PairFingerprint model, String value, byte kind) {
        this.model = model;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        return this.model.repository.renamePeer(this.model.contactKey, this.value, (Continuation) continuation);
    }
}
