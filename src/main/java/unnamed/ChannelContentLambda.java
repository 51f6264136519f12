/*
 * Composable lambda body: when the composer must run it, it renders chips from channel.channels
 * through ChannelInfoContent.chips; otherwise it skips to the group end and the earlier output
 * stands.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** FlowRow contents of a group's channel card; kind 0 shows a chip for each member in the channel. */
public final class ChannelContentLambda implements Function3 {
    public final ChannelInfo channel;
    public final String title;
    public final ActionCallback onChannelClick;
    public final byte kind;

    public ChannelContentLambda(ChannelInfo channel, String title, ActionCallback onChannelClick, byte kind) {
        this.channel = channel;
        this.title = title;
        this.onChannelClick = onChannelClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 17 is 16 (bit 4 set, bit 0 clear), as
        // with changed 16; changed 0 or 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ChannelInfoContent.chips(this.channel.channels, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
