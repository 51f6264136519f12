/*
 * Composes the avatar panel when the composer calls it: it skips if nothing changed, otherwise
 * reads the theme, builds a clickable full-width padded modifier and lays out the avatar above the
 * title.
 */
package unnamed;

import kotlin.Unit;

/**
 * The wide talk layout's avatar panel (kind 1): the group's avatar and title in a centred column,
 * the whole panel clickable (onClick).
 */
public final class AvatarLambda implements kotlin.jvm.functions.Function2 {
    final MemberListItem member;
    final ClickHandler onClick;
    final byte kind;

    public AvatarLambda(MemberListItem member, ClickHandler onClick, byte kind) {
        this.member = member;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A value of 2 in the low two bits means the inputs are unchanged; skipToGroupEnd keeps
        // the composer's slot position in step when the body is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        String title = member.group.title;
        // Fills the width with 16 of padding, with clicking enabled and clicks going to onClick.
        Modifier panel = ResultUtils.clickable(SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f), true, null, AlignmentSpec.Button, onClick, 0);
        BoxLayouts.layout(composer, new ti2(true, new Padding(12f), Bias.CenterHorizontally), panel, (c, ch) -> {
            Composer inner = (Composer) c;
            // The avatar is drawn at size 96 from the title, and the title text follows in
            // titleLarge style.
            b7.q(title, null, 96f, 0L, 0L, null, 0L, inner, 0, 0);
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.typography.titleLarge, inner, 0, 0, 131070);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
