package unnamed;

import kotlin.Unit;

/**
 * Kind 8: the member's main button on the group screen. An owner gets the notice that ownership
 * must be handed on first; anyone else the leave dialog.
 */
public final class ChannelSettingsLambda implements ClickHandler {
    public final MemberRole role;
    public final ActionCallback ownerNotice;
    public final ActionCallback leaveDialog;
    public final byte kind;

    public ChannelSettingsLambda(MemberRole role, ActionCallback ownerNotice, ActionCallback leaveDialog, byte kind) {
        this.role = role;
        this.ownerNotice = ownerNotice;
        this.leaveDialog = leaveDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.role == MemberRole.OWNER) {
            this.ownerNotice.setValue(Boolean.TRUE);
        } else {
            this.leaveDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
