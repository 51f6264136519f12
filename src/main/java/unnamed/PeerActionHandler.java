/*
 * Picking a channel whose id differs from currentChannel first calls onTalkEnd, then launches
 * TalkJob kind 0 in scope with the repository, group key, picked id, context and error text;
 * picking the current channel returns without effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The group talk screen's channel choice: another channel than the current one ends any talk in
 * progress (onTalkEnd) and becomes the group's active channel (TalkJob kind 0).
 */
public final class PeerActionHandler implements ValueCallback {
    public final int currentChannel;
    public final ClickHandler onTalkEnd;
    public final View view;
    public final CoroutineScope scope;
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final Context context;
    public final String errorText;

    public PeerActionHandler(int currentChannel, ClickHandler onTalkEnd, View view, CoroutineScope scope, WalkieRepository repository,
            byte[] groupKey, Context context, String errorText) {
        this.currentChannel = currentChannel;
        this.onTalkEnd = onTalkEnd;
        this.view = view;
        this.scope = scope;
        this.repository = repository;
        this.groupKey = groupKey;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public Object invoke(Object channelId) {
        // The id arrives boxed as an Object; any Number is accepted and intValue narrows it.
        int id = ((Number) channelId).intValue();
        if (id != currentChannel) {
            // onTalkEnd is called before the launch, so the old talk is told to end before the new
            // channel's job is even scheduled.
            onTalkEnd.invoke();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TalkJob(repository, groupKey, Integer.valueOf(id), context, errorText, null, (byte) 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
