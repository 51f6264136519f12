/*
 * Fills a lazy list with one clickable text row per channel. Each row's content lambda reads the
 * theme, remembers a ChannelClickLambda that passes that channel to onClick, and draws a "#name
 * (count)" label. The label is coloured primary when the channel id equals selfId.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * LazyColumn builders; kind 0 adds one row per channel ("#name (members)"), the current channel
 * (id selfId) in the accent colour, each row handing its id to onClick.
 */
public final class ChannelLazyListContent implements ChannelAction {
    public final byte kind;
    public final int selfId;
    public final List channels;
    public final rv0 onClick;

    public ChannelLazyListContent(byte kind, int selfId, List channels, rv0 onClick) {
        this.kind = kind;
        this.selfId = selfId;
        this.channels = channels;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope) {
        pm0.Items items = (pm0.Items) scope;
        for (Object element : this.channels) {
            ChannelInfo channel = (ChannelInfo) element;
            // The item key is the boxed channel id, so Compose matches rows across updates by id
            // rather than by position.
            items.item(Integer.valueOf(channel.id), (kotlin.jvm.functions.Function3) (itemScope, c, ch) -> {
                Composer composer = (Composer) c;
                ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
                boolean current = channel.id == this.selfId;
                Object click = composer.rememberedValue();
                // The click handler is recreated only when this row's channel object changes;
                // otherwise the remembered one is reused.
                if (composer.changed(channel) || click == Composer.EMPTY) {
                    click = new ChannelClickLambda(this.onClick, channel, (byte) 2);
                    composer.updateRememberedValue(click);
                }
                // For a channel named radio with three members, the label is "#radio (3)".
                String label = "#" + channel.name + " (" + channel.members.size() + ")";
                TextKt.Text(label, b7.U(n93.u(SizeKt.fillMaxWidth(pr1.a, 1f), false, null, null, (ClickHandler) click, 15), 0.0f, 6.0f, 1),
                        current ? theme.colorScheme.primary : 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodyLarge,
                        composer, 0, 0, 131068);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
