/*
 * Composes a group header from the fields: a full-width row of the avatar and title, then the
 * description, the short id, the channel line and an edit button, each optional part guarded by
 * its own check. Theme values are read once from the composition and reused for the typography and
 * the muted colour. The edit button's click handler is remembered in the composition and rebuilt
 * only when the showEdit callback changes.
 */
package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group screen's header card: back, the group's avatar, title and description, its short id
 * and the channel line, and "Edit group info" for who may edit (the mute switch is ScreenContent2's card).
 */
public final class GroupHeaderLambda implements Function3 {
    public final boolean canEdit;
    public final BackHandler onBack;
    public final GroupState group;
    public final GroupMember self;
    public final MemberListItem state;
    public final String shortId;
    public final Context context;
    public final String channelTitle;
    public final ActionCallback showEdit;
    public final CoroutineScope scope;
    public final String errorText;
    public final WalkieRepository repository;
    public final byte[] groupId;

    public GroupHeaderLambda(boolean canEdit, BackHandler onBack, GroupState group, GroupMember self, MemberListItem state, String shortId,
            Context context, String channelTitle, ActionCallback showEdit, CoroutineScope scope, String errorText, WalkieRepository repository,
            byte[] groupId) {
        this.canEdit = canEdit;
        this.onBack = onBack;
        this.group = group;
        this.self = self;
        this.state = state;
        this.shortId = shortId;
        this.context = context;
        this.channelTitle = channelTitle;
        this.showEdit = showEdit;
        this.scope = scope;
        this.errorText = errorText;
        this.repository = repository;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the change mask reports unchanged inputs and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        GroupState group = this.group;
        // The row has 12 padding and vertically centred children; the avatar is drawn at size 46
        // beside the title.
        BoxLayouts.layout(composer, new ti2(false, new Padding(12f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c, ch) -> {
            Composer row = (Composer) c;
            Avatars.avatar(this.state, 46f, null, row, 56);
            TextKt.Text(group.title, new PaddingSpec(1f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, theme.typography.titleLarge, row,
                    0, 0, 131068);
            return Unit.INSTANCE;
        });
        // Both null and empty descriptions are left out, so no blank text line appears.
        if (group.description != null && !group.description.isEmpty()) {
            // Each conditional part sits in a replace group with its own key, so showing or hiding
            // it does not shift the composition slots of what follows.
            composer.startReplaceGroup(-1873518861);
            TextKt.Text(group.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodyMedium, composer, 0, 0,
                    131070);
            composer.endReplaceGroup();
        }
        // The short id is always shown, in the muted onSurfaceVariant colour.
        TextKt.Text(this.shortId, null, theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodySmall,
                composer, 0, 0, 131066);
        if (this.channelTitle != null) {
            composer.startReplaceGroup(-1873518501);
            TextKt.Text(this.channelTitle, null, theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    theme.typography.bodySmall, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        }
        if (this.canEdit) {
            composer.startReplaceGroup(-1873518277);
            Object open = composer.rememberedValue();
            // The first composition finds EMPTY; a new showEdit callback also rebuilds the handler
            // so it never targets a stale state.
            if (composer.changed(this.showEdit) || open == Composer.EMPTY) {
                open = new StateSetterLambda(this.showEdit, (byte) 13);
                composer.updateRememberedValue(open);
            }
            ListItems.textButton(Strings.stringResource(R.string.group_edit_info, composer), (ClickHandler) open, composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
