/*
 * Composes a hint line in the given colour, padded 14 dp, in the bodyMedium style of the theme
 * read from a composition local.
 */
package unnamed;

import kotlin.Unit;

/** The contact talk card's content (column scope): its hint text in the given colour. */
public final class PttLabelContent implements ComposableLambda2 {
    public final String text;
    public final long color;

    public PttLabelContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Same skip rule as the other composable lambdas: without the force bit or a changed hint,
        // the last output stays and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The theme is read once per run and only its typography is used here.
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        TextKt.Text(text, SizeKt.padding(pr1.a, 14f), color, 0L, null, null, 0L, new j23(3), 0L, 0, false, 0, 0,
                theme.typography.bodyMedium, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
