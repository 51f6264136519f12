/*
 * Shows a badge's content: the pending request count drawn as text, or nothing new when the
 * composer may skip this group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A Badge's content (RowScope): the pending request count. */
public final class PendingCountBadge implements Function3 {
    public final int count;

    public PendingCountBadge(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear, e.g.
        // changed = 16; then the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text(String.valueOf(this.count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
