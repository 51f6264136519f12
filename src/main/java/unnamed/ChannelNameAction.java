package unnamed;

import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 1: the new-channel dialog's confirm (name): closes the dialog and creates the channel; once it is
 * made, any talk in progress ends and the channel becomes the active one (ImageImportCoroutine kind 1).
 */
public final class ChannelNameAction implements ValueCallback {
    public final CoroutineScope scope;
    public final ActionCallback dialogVisible;
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final ClickHandler onTalkEnd;
    public final Context context;
    public final String errorText;
    public final byte kind;

    public ChannelNameAction(CoroutineScope scope, ActionCallback dialogVisible, WalkieRepository repository, byte[] groupKey,
            ClickHandler onTalkEnd, Context context, String errorText, byte kind) {
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.repository = repository;
        this.groupKey = groupKey;
        this.onTalkEnd = onTalkEnd;
        this.context = context;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        dialogVisible.setValue(Boolean.FALSE);
        // The first commit's ImageImportCoroutine kind 1: create the channel (a refused name shows the error), end the talk, make it active.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ImageImportCoroutine(repository, groupKey, String.valueOf(name), onTalkEnd, context, errorText));
        return kotlin.Unit.INSTANCE;
    }
}
