/*
 * Composable body for a segment label: unless skipped, it looks up count with stringResource and
 * passes the result as the text of a Text call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A segment's label (composer, changed); kind 0 shows the string resource count names. */
public final class ScreenContent4 implements Function2 {
    public final int count;
    public final byte kind;

    public ScreenContent4(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Same skip rule as the icon: low bits of changed equal to 2 (e.g. 2 or 6) make the second
        // argument false; skipping jumps to the group's end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text(Preconditions2.stringResource(count, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
