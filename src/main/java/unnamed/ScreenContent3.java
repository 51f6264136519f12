/*
 * Composable body for a segment icon: it skips when the composer allows, otherwise it calls b7.k
 * with the stored color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A segment's icon (composer, changed): a dot in the connection state's colour. */
public final class ScreenContent3 implements Function2 {
    public final long color;

    public ScreenContent3(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // (changed & 3) != 2 is false only when the low two bits equal 2, e.g. changed = 6;
        // changed = 1 gives true.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        b7.k(color, 10.0F, composer, 0);
        return Unit.INSTANCE;
    }
}
