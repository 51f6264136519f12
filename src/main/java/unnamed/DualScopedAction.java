/*
 * Two-argument callback that passes two byte arrays and two ClickHandlers to one of two renderers,
 * chosen by mode. Mode 0 calls bc1.d and any other value calls Preconditions2.render. The first
 * argument is cast to gx0 and passed along, and the second argument is not read. Both paths pass
 * updateChangedFlags(1) and return ha3.a.
 */
package unnamed;

import kotlin.Unit;

public final class DualScopedAction implements fw0 {

    public final byte mode;
    public final byte[] first;
    public final byte[] second;
    public final ClickHandler firstAction;
    public final ClickHandler secondAction;

    public DualScopedAction(byte[] first, byte[] second, ClickHandler firstAction, ClickHandler secondAction,
                            int flags, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = ha3.a;
        switch (this.mode) {
            case 0: {
                gx0 composer = (gx0) arg1;
                bc1.d(first, second, firstAction, secondAction, composer, ChunkFlags.updateChangedFlags(1));
                return result;
            }
            default: {
                gx0 composer = (gx0) arg1;
                Preconditions2.render(first, second, firstAction, secondAction, composer,
                        ChunkFlags.updateChangedFlags(1));
                return result;
            }
        }
    }
}
