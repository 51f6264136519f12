/*
 * Draws the talk hint as one line of text from the string resource hintRes, padded by 14 on every
 * side and set in the theme's bodyMedium style.
 */
package unnamed;

import kotlin.Unit;

/** The talk hint card's content (column scope): the hint text, in the primary colour while connecting. */
public final class ConnectingContent implements ComposableLambda2 {
    public final Integer hintRes;
    public final boolean connecting;

    public ConnectingContent(Integer hintRes, boolean connecting) {
        this.hintRes = hintRes;
        this.connecting = connecting;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips the whole body, keeping the earlier output, when the composer finds nothing to
        // recompute for these change bits.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // The primary colour marks the connecting state; otherwise the muted onSurfaceVariant is
        // used.
        long color = connecting ? theme.colorScheme.primary : theme.colorScheme.onSurfaceVariant;
        // hintRes is unboxed here, so it must not be null.
        TextKt.Text(Preconditions2.stringResource(hintRes.intValue(), composer), SizeKt.padding(pr1.a, 14f), color, 0L, null, null, 0L,
                new j23(3), 0L, 0, false, 0, 0, theme.typography.bodyMedium, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
