package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * The group talk screen's top bar: the back button (onClose), then the group's avatar, title and
 * "channel · n in channel" line, which open the group's details (onHeaderClick).
 */
public final class TalkHeaderLambda implements kotlin.jvm.functions.Function2 {
    final MemberListItem member;
    final String channelName;
    final ChannelInfo channel;
    final ClickHandler onClose;
    final WalkieRepository repository;
    final ClickHandler onHeaderClick;

    public TalkHeaderLambda(MemberListItem member, String channelName, ChannelInfo channel, ClickHandler onClose, WalkieRepository repository,
            ClickHandler onHeaderClick) {
        this.member = member;
        this.channelName = channelName;
        this.channel = channel;
        this.onClose = onClose;
        this.repository = repository;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        String title = member != null ? member.group.title : channelName;
        String subtitle = Preconditions2.formattedString(R.string.group_channel_top_subtitle,
                new Object[] {channelName, channel != null ? channel.members.size() : 1}, composer);
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 4f, 4f),
                (c, ch) -> {
                    Composer row = (Composer) c;
                    BackButtonLambda.backButton(onClose, row);
                    Modifier header = ResultUtils.clickable(pr1.a.then(new WeightModifier(1f, true)), true, null, AlignmentSpec.Button, onHeaderClick, 0);
                    BoxLayouts.layout(row, new ti2(false, new Padding(10f), Bias.CenterVertically), header, (c2, ch2) -> {
                        Composer inner = (Composer) c2;
                        b7.q(title, null, 34f, 0L, 0L, null, 0L, inner, 0, 0);
                        BoxLayouts.layout(inner, new ti2(true, null, Bias.Start), null, (c3, ch3) -> {
                            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.typography.titleMedium, (Composer) c3, 0, 0,
                                    131070);
                            TextKt.Text(subtitle, null, theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    theme.typography.bodySmall, (Composer) c3, 0, 0, 131066);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
