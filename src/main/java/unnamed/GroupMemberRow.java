/*
 * Composes one member's row: the display name is built first and laid out beside
 * GroupNoticeVisitor's content, and below it comes a muted status line. The status line joins the
 * online or offline label with a channel name when one can be found. The viewer's own channel
 * comes from the state's active channel id, and other members' channels come from channelMap.
 * channelName resolves an id through the group's channel list.
 */
package unnamed;

import com.valleto.p2p.R;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A member card's content: the member's name (with the self label on the viewer's own row) and
 * role, then whether it is online and the channel it is in.
 */
public final class GroupMemberRow implements Function3 {
    public final GroupMember member;
    public final boolean isSelf;
    public final String selfLabel;
    public final boolean online;
    public final List actions;
    public final ActionCallback onAction;
    public final MemberListItem state;
    public final Map channelMap;
    public final String defaultChannel;

    public GroupMemberRow(GroupMember member, boolean isSelf, String selfLabel, boolean online, List actions, ActionCallback onAction,
            MemberListItem state, Map channelMap, String defaultChannel) {
        this.member = member;
        this.isSelf = isSelf;
        this.selfLabel = selfLabel;
        this.online = online;
        this.actions = actions;
        this.onAction = onAction;
        this.state = state;
        this.channelMap = channelMap;
        this.defaultChannel = defaultChannel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        GroupMember member = this.member;
        // With name alpha and label you on the viewer's row, this gives alpha (you); a null label
        // leaves the bare name.
        String name = this.isSelf && this.selfLabel != null ? member.name + " (" + this.selfLabel + ")" : member.name;
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c, ch) -> {
            Composer row = (Composer) c;
            TextKt.Text(name, new PaddingSpec(1f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.typography.bodyLarge, row, 0, 0,
                    131068);
            new GroupNoticeVisitor(member, (byte) 0).invoke(row, Integer.valueOf(1));
            return Unit.INSTANCE;
        });
        String status = Strings.stringResource(this.online ? R.string.contact_online : R.string.contact_offline, composer);
        // Other members are looked up in channelMap by the string ByteArrays.joinToString builds
        // from their hash; a missing entry gives null.
        String channel = channelName(this.isSelf ? Integer.valueOf(this.state.activeChannelId())
                : this.channelMap.get(ByteArrays.joinToString(member.hash, new tn0((byte) 18))));
        // Without a channel only the status shows; otherwise both go into the
        // home_group_members_and_channel format.
        String line = channel != null ? Preconditions2.formattedString(R.string.home_group_members_and_channel, new Object[] {status, channel}, composer)
                : status;
        TextKt.Text(line, null, theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodySmall, composer,
                0, 0, 131066);
        return Unit.INSTANCE;
    }

    /** The name of the channel a member is in (id 0 or an unknown id: the default channel), or null when not known. */
    private String channelName(Object id) {
        // A null or non-Integer map value means no known channel, so the status line drops the
        // channel part.
        if (!(id instanceof Integer)) {
            return null;
        }
        GroupChannel channel = this.state.group.findChannelById((Integer) id);
        // For example, an id of 7 that no channel has returns defaultChannel rather than null.
        return channel != null ? channel.name : this.defaultChannel;
    }
}
