package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A join request's buttons: kind 0 admits the requester (an add-member entry), kind 1 rejects the
 * request (it is dropped and remembered); both run on the IO dispatcher, a toast on failure.
 */
public final class JoinRequestAction implements pv0 {
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final JoinRequest request;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;
    public final byte kind;

    public JoinRequestAction(WalkieRepository repository, byte[] groupId, JoinRequest request, CoroutineScope scope, Context context,
            String errorText, byte kind) {
        this.repository = repository;
        this.groupId = groupId;
        this.request = request;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TaskRunner2 task = new TaskRunner2(this.repository, this.groupId, this.request.key, this.kind == 0 ? (byte) 1 : (byte) 3);
        Preconditions2.launch(this.scope, this.context, this.errorText, (s, completion) -> this.repository.runOnIo(task, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
