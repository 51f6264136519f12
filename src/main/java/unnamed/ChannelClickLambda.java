/*
 * Dispatches a channel-row click by kind. Kind 2 passes the channel id, boxed as an Integer, to
 * onClick. Every other kind launches repository.setActiveChannel for groupId through
 * Preconditions2.launch with scope, context and errorText.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Channel row clicks. Kind 2 hands the channel's id to the panel's handler; kind 3 makes the
 * channel the active one of the group (a toast with the error text if that fails).
 */
public final class ChannelClickLambda implements pv0 {
    public final byte kind;
    public final rv0 onClick;
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final ChannelInfo channel;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;

    /**
     * For kind 2 only: repository, groupId, scope, context and errorText stay null, so this object
     * must not take the default branch.
     */
    public ChannelClickLambda(rv0 onClick, ChannelInfo channel, byte kind) {
        this(null, null, channel, null, null, null, kind, onClick);
    }

    /**
     * For the set-active kinds; onClick stays null, so kind 2 built here would fail on the null
     * handler.
     */
    public ChannelClickLambda(WalkieRepository repository, byte[] groupId, ChannelInfo channel, CoroutineScope scope, Context context,
            String errorText, byte kind) {
        this(repository, groupId, channel, scope, context, errorText, kind, null);
    }

    private ChannelClickLambda(WalkieRepository repository, byte[] groupId, ChannelInfo channel, CoroutineScope scope, Context context,
            String errorText, byte kind, rv0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.repository = repository;
        this.groupId = groupId;
        this.channel = channel;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 2, not only 3, lands in default.
        switch (this.kind) {
            case 2:
                this.onClick.invoke(Integer.valueOf(this.channel.id));
                return Unit.INSTANCE;
            default:
                int channelId = this.channel.id;
                Preconditions2.launch(this.scope, this.context, this.errorText,
                        (s, completion) -> this.repository.setActiveChannel(this.groupId, channelId, (Continuation) completion));
                return Unit.INSTANCE;
        }
    }
}
