package unnamed;

import java.util.ArrayList;

/**
 * Merged Consumer lambdas of the camera copy. Kinds 3 and 5 take new quirk settings and load the
 * device quirks from them (SharedInstanceHolder's and Holder2's). No quirk of the camera copy
 * matches the host device, so the lists are empty.
 */
public final class InstanceFactory {
    public final byte kind;

    public InstanceFactory(byte kind) {
        this.kind = kind;
    }

    public final void accept(Object settings) {
        switch (this.kind) {
            case 3:
                SharedInstanceHolder.instance = new Hub(new ArrayList());
                return;
            default:
                Holder2.instance = new Hub(new ArrayList());
                return;
        }
    }
}
