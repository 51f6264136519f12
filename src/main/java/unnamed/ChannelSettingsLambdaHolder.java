/*
 * Renders a delete dialog's confirm button. On click it closes the dialog and deletes the group by
 * groupId in the background. The click lambda builds a CacheTask of kind 3 and runs it through
 * Preconditions2.launchIo with the scope, context and errorText. After the task returns, onDeleted
 * is posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The delete-group dialog's confirm button: deletes the group from this device (on the IO
 * dispatcher), closes the dialog, and when that worked runs onDeleted (the screen leaves).
 */
public final class ChannelSettingsLambdaHolder implements Function2 {
    public final WalkieRepository repository;
    public final CoroutineScope scope;
    public final ClickHandler onDeleted;
    public final ActionCallback dialog;
    public final Context context;
    public final String errorText;
    public final byte[] groupId;

    public ChannelSettingsLambdaHolder(WalkieRepository repository, CoroutineScope scope, ClickHandler onDeleted, ActionCallback dialog,
            Context context, String errorText, byte[] groupId) {
        this.repository = repository;
        this.scope = scope;
        this.onDeleted = onDeleted;
        this.dialog = dialog;
        this.context = context;
        this.errorText = errorText;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 is 2 the inputs are unchanged, so the button from the previous
        // composition is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ListItems.textButton(Strings.stringResource(R.string.action_delete, composer), () -> {
            // The dialog state is cleared before the deletion starts, so the dialog disappears at
            // once however long the task takes.
            this.dialog.setValue(Boolean.FALSE);
            WalkieRepository repository = this.repository;
            ClickHandler onDeleted = this.onDeleted;
            CacheTask delete = new CacheTask(repository, this.groupId, (byte) 3);
            // If delete.invoke throws, the lines after it do not run, so onDeleted runs only after
            // a deletion that returned normally.
            Preconditions2.launchIo(repository, this.scope, this.context, this.errorText, () -> {
                delete.invoke();
                if (onDeleted != null) {
                    // Posting moves onDeleted onto the main thread, because this block runs on the
                    // IO dispatcher. A null onDeleted posts nothing.
                    new Handler(Looper.getMainLooper()).post(onDeleted::invoke);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
