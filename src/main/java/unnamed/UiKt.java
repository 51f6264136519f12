/*
 * Composes one clickable group row. It is a full-width Row padded 16 horizontally and 10
 * vertically, with children packed from the start and centred vertically. The row holds a 40
 * avatar, a 12 spacer, the group's title in bodyLarge and an optional trailing composable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The group list's row: avatar, title and the trailing content, the whole row clickable. */
public final class UiKt {
    private UiKt() {
    }

    public static void memberItem(MemberListItem item, ClickHandler onClick, Function2 trailing, Composer composer, int changed) {
        Modifier row = SizeKt.padding(ResultUtils.clickable(SizeKt.FILL_MAX_WIDTH, true, null, null, onClick, 6), 16.0F, 10.0F);
        RowPolicy policy = RowLayout.policy(UiHelpers.ROW_ARRANGEMENT, AppConfig.centerVertically, composer, 48);
        BoxLayouts.layout(composer, policy, row, (c, flags) -> {
            Composer inner = (Composer) c;
            Avatars.avatar(item, 40.0F, null, inner, 0);
            ChunkFlags.spacer(inner, SizeKt.width(12.0F));
            TextKt.Text(item.group.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ThemeAccess.typography(inner).bodyLarge, inner, 0, 24960, 110586);
            // The trailing slot may be null; the row then ends at the title.
            if (trailing != null) {
                trailing.invoke(inner, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
