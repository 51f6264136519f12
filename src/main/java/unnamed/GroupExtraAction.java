/*
 * Clears a group's password. invoke wraps an appendEntry call in a click handler and launches it
 * through Preconditions2.launch, whose block runs that handler via repository.runOnIo; the context
 * and error text are passed along with it.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Kind 0: removes the group's password (a password entry with no hash), on the IO dispatcher. */
public final class GroupExtraAction implements pv0 {
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;
    public final byte kind;

    public GroupExtraAction(WalkieRepository repository, byte[] groupId, CoroutineScope scope, Context context, String errorText, byte kind) {
        this.repository = repository;
        this.groupId = groupId;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The fields are copied to locals so the lambdas capture these values directly.
        WalkieRepository repository = this.repository;
        byte[] groupId = this.groupId;
        ClickHandler write = () -> {
            // The entry builder ignores the current state and always yields a SetPasswordAction
            // with a null hash.
            repository.getAudioEngine().appendEntry(groupId, state -> new SetPasswordAction(null));
            return Unit.INSTANCE;
        };
        Preconditions2.launch(this.scope, this.context, this.errorText, (s, completion) -> repository.runOnIo(write, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
