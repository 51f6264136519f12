/*
 * Draws the idle card's single text line: the push-to-talk description, 14 dp padded, in the
 * theme's onSurfaceVariant colour and bodyMedium style.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/** Kind 14: the talk screen's idle card content (column scope): the push-to-talk line. */
public final class BufferingIndicator implements ComposableLambda2 {
    public final Object state;
    public final byte kind;

    public BufferingIndicator(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // With changed = 16 and bit 0 clear, the second argument is false and the text can be
        // skipped; otherwise the text is emitted again.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        TextKt.Text(Preconditions2.stringResource(R.string.ptt_description, composer), SizeKt.padding(pr1.a, 14f),
                theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, new j23(3), 0L, 0, false, 0, 0, theme.typography.bodyMedium, composer, 0, 0,
                131066);
        return Unit.INSTANCE;
    }
}
