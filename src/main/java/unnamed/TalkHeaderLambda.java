package unnamed;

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
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 4f, 4f),
                (c, ch) -> {
                    Composer row = (Composer) c;
                    BackButtonLambda.backButton(onClose, row);
                    Modifier header = ResultUtils.clickable(pr1.a.then(new WeightModifier(1f, true)), true, null, AlignmentSpec.Button, onHeaderClick, 0);
                    // The group's avatar, title and channel line: the first commit's channel header row (UpdateDialogLambda kind 12).
                    BoxLayouts.layout(row, new ti2(false, null, Bias.CenterVertically), header,
                            (c2, ch2) -> new UpdateDialogLambda(member, channelName, (Object) channel, (byte) 12).invoke(c2, 0));
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
