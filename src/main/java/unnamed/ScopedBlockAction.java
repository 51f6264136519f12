/*
 * Two-argument callback that casts the first argument to gx0 and passes it, with the stored sr1
 * value and fw0 content, to a renderer chosen by mode. Mode 0 calls Beats.render and any other
 * value calls bc1.e. The second argument is not read, and the callback returns ha3.a.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedBlockAction implements fw0 {
    public final byte mode;
    public final sr1 scope;
    public final fw0 action;

    public ScopedBlockAction(sr1 scope, fw0 action,
                             int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        gx0 composer = (gx0) arg1;
        Unit result = ha3.a;
        fw0 content = action;
        sr1 modifier = scope;
        switch (mode) {
            case 0:
                Beats.render(modifier, content, composer,
                        ChunkFlags.updateChangedFlags(1));
                return result;
            default:
                bc1.e(modifier, content, composer,
                        ChunkFlags.updateChangedFlags(1));
                return result;

        }

    }
}
