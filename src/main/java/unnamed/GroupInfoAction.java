package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** The group dialog's confirm: the group's id goes to the clipboard and the dialog closes. */
public final class GroupInfoAction implements Content {
    public final CoroutineScope scope;
    public final ActionCallback dialogState;
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final GroupState group;
    public final Context context;
    public final String errorText;

    public GroupInfoAction(CoroutineScope scope, ActionCallback dialogState, WalkieRepository repository, byte[] groupKey, GroupState group,
            Context context, String errorText) {
        this.scope = scope;
        this.dialogState = dialogState;
        this.repository = repository;
        this.groupKey = groupKey;
        this.group = group;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(group.title, String.valueOf(group.id)));
        dialogState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
