package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm buttons of the member dialogs: kind 0 removes the member from the group, kind 1
 * makes it the owner. Each clears the dialog's member and writes on the IO dispatcher.
 */
public final class PendingRequestLambda implements Function2 {
    public final byte kind;
    public final WalkieRepository repository;
    public final CoroutineScope scope;
    public final GroupMember member;
    public final ActionCallback dialog;
    public final Context context;
    public final String errorText;
    public final byte[] groupId;

    public PendingRequestLambda(byte kind, WalkieRepository repository, CoroutineScope scope, GroupMember member, ActionCallback dialog,
            Context context, String errorText, byte[] groupId) {
        this.kind = kind;
        this.repository = repository;
        this.scope = scope;
        this.member = member;
        this.dialog = dialog;
        this.context = context;
        this.errorText = errorText;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label = this.kind == 0 ? R.string.group_kick_title : R.string.group_transfer_title;
        ListItems.textButton(Strings.stringResource(label, composer), () -> {
            this.dialog.setValue(null);
            // TaskRunner2: opcode 2 removes the member (by hash), opcode 0 transfers ownership to it.
            TaskRunner2 task = new TaskRunner2(this.repository, this.groupId, this.member.hash, this.kind == 0 ? (byte) 2 : (byte) 0);
            Preconditions2.launchIo(this.repository, this.scope, this.context, this.errorText, task);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
