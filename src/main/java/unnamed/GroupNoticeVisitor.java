/*
 * Renders one of three texts about a group member inside a composition, chosen by the byte stored
 * at construction: the member's role label, the kick dialog body, or the ownership transfer body.
 * Each case checks whether the composer must run the block and otherwise skips to the end of the
 * group.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupNoticeVisitor implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the role label, 1 gives the kick body, and any other
     * value gives the transfer body.
     */
    public final byte arity;
    public final GroupMember notice;

    public GroupNoticeVisitor(GroupMember notice, byte b) {
        this.arity = b;
        this.notice = notice;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.arity;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        GroupMember notice = this.notice;
        switch (b) {
            case 0: {
                Composer snapshotQueue = (Composer) composer;
                int intValue = (Integer) changed;
                // When the low two bits of the changed flags equal 2, the second argument is false
                // and the composer may skip; for example, flags 6 give 6 & 3 = 2.
                if (snapshotQueue.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    MemberRole role = notice.role;
                    int ordinal = role.ordinal();
                    int roleText;
                    // Role ordinals map as 0 to owner, 1 to admin and 2 to member; any other
                    // ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WindowIndicatorKt.throwUnknownEnum(role);
                                throw null;
                            }
                            roleText = R.string.group_role_member;
                        } else {
                            roleText = R.string.group_role_admin;
                        }
                    } else {
                        roleText = R.string.group_role_owner;
                    }
                    String text = Strings.stringResource(roleText, snapshotQueue);
                    CompositionLocal2 themeLocal = ContactDialog.THEME_LOCAL;
                    // The theme local is consumed twice, once for the label text style and once
                    // for the muted text colour.
                    TextStyle style = ((ThemeValues) snapshotQueue.consume(themeLocal)).typography.labelStyle;
                    long color = ((ThemeValues) snapshotQueue.consume(themeLocal)).colorScheme.mutedTextColor;
                    // The role text gets a padding of 10 and 4 around it.
                    TextKt.Text(text, SelectorKt.padding(EmptyModifier.INSTANCE, 10.0F, 4.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, snapshotQueue, 48, 0, 131064);
                } else {
                    snapshotQueue.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer snapshotQueue = (Composer) composer;
                int intValue = (Integer) changed;
                if (snapshotQueue.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The member's name is formatted into the kick text as its only argument.
                    TextKt.Text(Preconditions2.stringResourceWithArgs(R.string.group_kick_body, new Object[]{notice.name}, snapshotQueue), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, snapshotQueue, 0, 0, 262142);
                } else {
                    snapshotQueue.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer snapshotQueue = (Composer) composer;
                int intValue = (Integer) changed;
                if (snapshotQueue.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Reached for every byte other than 0 and 1, not only for 2.
                    TextKt.Text(Preconditions2.stringResourceWithArgs(R.string.group_transfer_body, new Object[]{notice.name}, snapshotQueue), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, snapshotQueue, 0, 0, 262142);
                } else {
                    snapshotQueue.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
