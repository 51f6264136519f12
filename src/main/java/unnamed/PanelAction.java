package unnamed;

import android.content.Context;
import android.widget.Toast;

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
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }
        String label = StateFactory.stringResource(R.string.group_create_button, composer);
        Function3 content = (scope, c, ch) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ResultUtils.TextButton(() -> {
            loading.setValue(Boolean.TRUE);
            String secret = (String) password.getValue();
            CallbackPair.launch(scope, completion -> repository.exportBackup(secret, (Continuation) completion), result -> {
                loading.setValue(Boolean.FALSE);
                if (result instanceof String) {
                    dialogVisible.setValue(Boolean.FALSE);
                    backupText.setValue(result);
                } else {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, null, confirmed && !(Boolean) loading.getValue(), null, null, null, content, composer, 0, 122);
        return Unit.INSTANCE;
    }
}
