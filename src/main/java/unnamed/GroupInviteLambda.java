/*
 * Serves two dialogs from one class. The public constructors differ only in parameter order and
 * set the edit flag, and the caller picks an interface method. The two-argument invoke composes
 * the leave button, whose click closes the dialog and launches a CacheTask of kind 2 through
 * launchIo. The one-argument invoke takes the edit result and launches a SwitchedTask of kind 0
 * with it.
 */
package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Made with the scope first: the leave dialog's confirm button (leaves the group, on the IO
 * dispatcher). Made with the dialog state first: the edit dialog's result ({name, description},
 * written as the group's info). Both close their dialog; a toast on failure.
 */
public final class GroupInviteLambda implements Function2, ChannelAction {
    public final boolean edit;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final ActionCallback dialog;

    public GroupInviteLambda(CoroutineScope scope, Context context, String errorText, WalkieRepository repository, byte[] groupId,
            ActionCallback dialog) {
        this(false, scope, context, errorText, repository, groupId, dialog);
    }

    public GroupInviteLambda(ActionCallback dialog, WalkieRepository repository, byte[] groupId, CoroutineScope scope, Context context,
            String errorText) {
        this(true, scope, context, errorText, repository, groupId, dialog);
    }

    private GroupInviteLambda(boolean edit, CoroutineScope scope, Context context, String errorText, WalkieRepository repository,
            byte[] groupId, ActionCallback dialog) {
        this.edit = edit;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
        this.repository = repository;
        this.groupId = groupId;
        this.dialog = dialog;
    }

    /** The leave button. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips recomposition and keeps the earlier button when the change mask reports nothing
        // new and the composer allows it.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ListItems.textButton(Strings.stringResource(R.string.group_leave_title, composer), () -> {
            // Closes the dialog before the leave job starts, so it does not stay open while the
            // job runs.
            this.dialog.setValue(Boolean.FALSE);
            Preconditions2.launchIo(this.repository, this.scope, this.context, this.errorText, new CacheTask(this.repository, this.groupId, (byte) 2));
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** The edit dialog's result. */
    @Override
    public final Object invoke(Object result) {
        // The result must hold at least two strings, name first and description second; a shorter
        // array throws when indexed.
        String[] info = (String[]) result;
        this.dialog.setValue(Boolean.FALSE);
        byte[] groupId = this.groupId;
        WalkieRepository repository = this.repository;
        // Locals stand in for the fields; the dialog is already closed by the time the job is
        // handed off.
        Preconditions2.launchIo(repository, this.scope, this.context, this.errorText, new SwitchedTask(repository, groupId, info[0], info[1], (byte) 0));
        return Unit.INSTANCE;
    }
}
