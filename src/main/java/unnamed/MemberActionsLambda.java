/*
 * Composes a member row's menu: for each action in the given list it adds one item whose label
 * depends on the action. A click closes the menu, then either launches a role change through the
 * repository or hands the member to the remove or transfer dialog state. menuOpen, removeDialog
 * and transferDialog are shared with the row and set through setValue; role changes run through
 * Preconditions2.launchIo with the scope, context and error text.
 */
package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * A member row's menu items, one per allowed action: make admin / make member (a role entry
 * written at once), remove and transfer ownership (they open their confirmation dialogs). Each
 * item closes the menu.
 */
public final class MemberActionsLambda implements Function3 {
    public final List actions;
    public final CoroutineScope scope;
    public final Context context;
    public final String errorText;
    public final WalkieRepository repository;
    public final byte[] groupId;
    public final GroupMember member;
    public final ActionCallback menuOpen;
    public final ActionCallback removeDialog;
    public final ActionCallback transferDialog;

    public MemberActionsLambda(List actions, CoroutineScope scope, Context context, String errorText, WalkieRepository repository,
            byte[] groupId, GroupMember member, ActionCallback menuOpen, ActionCallback removeDialog, ActionCallback transferDialog) {
        this.actions = actions;
        this.scope = scope;
        this.context = context;
        this.errorText = errorText;
        this.repository = repository;
        this.groupId = groupId;
        this.member = member;
        this.menuOpen = menuOpen;
        this.removeDialog = removeDialog;
        this.transferDialog = transferDialog;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the composer says this call need not execute, it skips to the end of its group so the
        // items already composed stay as they are.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object a : this.actions) {
            MemberAction action = (MemberAction) a;
            // A replace group keyed by the action's ordinal keeps each item's composition apart,
            // so a changed list of actions does not mix their state; it is closed after the item.
            composer.startReplaceGroup(action.ordinal());
            int label;
            switch (action) {
                case PROMOTE:
                    label = R.string.group_role_admin;
                    break;
                case DEMOTE:
                    label = R.string.group_role_member;
                    break;
                case KICK:
                    label = R.string.group_kick_title;
                    break;
                // Any action not matched above, which among the four values is only TRANSFER, gets
                // the transfer title.
                default:
                    label = R.string.group_transfer_title;
                    break;
            }
            Menus.item(Strings.stringResource(label, composer), () -> {
                // The menu is closed first, whatever the action.
                this.menuOpen.setValue(Boolean.FALSE);
                switch (action) {
                    case PROMOTE:
                    case DEMOTE:
                        // PROMOTE writes ADMIN and DEMOTE writes MEMBER; the task gets the group
                        // id, the member's hash and that role.
                        MemberRole role = action == MemberAction.PROMOTE ? MemberRole.ADMIN : MemberRole.MEMBER;
                        WalkieRepository repository = this.repository;
                        byte[] groupId = this.groupId;
                        byte[] hash = this.member.hash;
                        Preconditions2.launchIo(repository, this.scope, this.context, this.errorText, new SwitchedTask(repository, groupId, hash, role, (byte) 1));
                        break;
                    case KICK:
                        this.removeDialog.setValue(this.member);
                        break;
                    default:
                        this.transferDialog.setValue(this.member);
                        break;
                }
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
