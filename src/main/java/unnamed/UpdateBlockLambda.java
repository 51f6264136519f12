/*
 * One composable lambda class serves two call sites, chosen by kind. The first constructor takes
 * the kind from its caller, along with the group screen's handler, id and three click handlers.
 * The second always sets kind 3 and fills the same five slots with the backup text, the context,
 * two messages and the file picker. invoke casts the slots back to the types of its branch, and
 * any kind other than 2 takes the save-button branch, so each kind must come from its own
 * constructor.
 */
package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged composable lambdas of ComposeUtils' screens (by kind): 2 restarts the group talk screen
 * (GroupInfoScreen); 3 is the backup text dialog's save button: it saves the text to a file through
 * the file picker (the dialog's confirm button copies it).
 */
public final class UpdateBlockLambda implements BlockFunction {
    final byte kind;
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    final Object fifth;
    final int changed;

    public UpdateBlockLambda(ActionHandler handler, byte[] groupId, ClickHandler onClose, ClickHandler onHeaderClick, ClickHandler onMissing,
            int changed, byte kind) {
        this.kind = kind;
        this.first = handler;
        this.second = groupId;
        this.third = onClose;
        this.fourth = onHeaderClick;
        this.fifth = onMissing;
        this.changed = changed;
    }

    public UpdateBlockLambda(String backupText, Context context, String copiedMessage, String tooLargeMessage, ResultLauncher filePicker) {
        this.kind = 3;
        this.first = backupText;
        this.second = context;
        this.third = copiedMessage;
        this.fourth = tooLargeMessage;
        this.fifth = filePicker;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 2) {
            ComposeUtils.GroupInfoScreen((ActionHandler) first, (byte[]) second, (ClickHandler) third, (ClickHandler) fourth,
                    (ClickHandler) fifth, composer, ChunkFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // Bit 1 of flags forces the body to run. The second argument is false only when the low
        // two bits equal 2 (parameters known unchanged and not forced), which lets the composer
        // skip. Flags 2 may skip; flags 0, 1 or 3 run the body.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String saveLabel = StateFactory.stringResource(R.string.action_save, composer);
            // The save button is laid out in a Row packed from the start.
            BoxLayouts.layout(composer, new RowPolicy(UiHelpers.ROW_ARRANGEMENT, AppConfig.ROW_ALIGNMENT), pr1.a, (c, ch) -> {
                // The file picker suggests the first commit's name (PermissionLauncherAction's default kind).
                ResultUtils.TextButton(new PermissionLauncherAction(new PermissionLauncher((ResultLauncher) fifth), (byte) 10), null, true, null,
                        null, null, label(saveLabel), (Composer) c, 0, 124);
                return Unit.INSTANCE;
            });
        } else {
            // Skipping to the group's end keeps the composer's position in step with the earlier
            // composition of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps a string as a button's content lambda; the row scope argument is ignored.
     */
    private static Function3 label(String text) {
        return (scope, c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
