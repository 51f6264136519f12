package unnamed;

import android.content.Context;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The backup password dialog's confirm button: enabled while the password is confirmed and no
 * backup is being made; Create makes the encrypted backup with the password, then closes the dialog
 * and shows the backup text, or tells that it failed.
 */
public final class PanelAction implements kotlin.jvm.functions.Function2 {
    final boolean confirmed;
    final CoroutineScope scope;
    final WalkieRepository repository;
    final Context context;
    final String errorMessage;
    final ActionCallback loading;
    final ActionCallback password;
    final ActionCallback dialogVisible;
    final ActionCallback backupText;

    public PanelAction(boolean confirmed, CoroutineScope scope, WalkieRepository repository, Context context, String errorMessage,
            ActionCallback loading, ActionCallback password, ActionCallback dialogVisible, ActionCallback backupText) {
        this.confirmed = confirmed;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.password = password;
        this.dialogVisible = dialogVisible;
        this.backupText = backupText;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = StateFactory.stringResource(R.string.group_create_button, composer);
        Function3 content = (scope, c, ch) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ResultUtils.TextButton(() -> {
            loading.setValue(Boolean.TRUE);
            // The first commit's backup step (resolveSessionKey): the backup of the typed password goes to the text dialog,
            // or a toast tells that it failed; the password dialog closes either way.
            CallbackPair.launch(scope, completion -> CameraStartCoroutineKt.resolveSessionKey(repository, context, errorMessage, password, loading,
                    dialogVisible, backupText, (Continuation) completion), done -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, null, confirmed && !(Boolean) loading.getValue(), null, null, null, content, composer, 0, 122);
        return Unit.INSTANCE;
    }
}
