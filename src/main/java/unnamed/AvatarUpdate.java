/*
 * Re-runs ProfileAvatarRow with the captured arguments when the composer restarts this scope; the
 * changed value passed to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of the avatar composables (kind 7: ComposeUtils.ProfileAvatarRow). */
public final class AvatarUpdate implements BlockFunction {
    final MemberListItem member;
    final SizeSpec padding;
    final ClickHandler onClick;
    final int changed;
    final byte kind;

    public AvatarUpdate(MemberListItem member, SizeSpec padding, ClickHandler onClick, int changed, byte kind) {
        this.member = member;
        this.padding = padding;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the saved flags forces the restarted call to recompose, and
        // updateChangedFlags converts them for the new call.
        ComposeUtils.ProfileAvatarRow(member, padding, onClick, (Composer) composer, ChunkFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
