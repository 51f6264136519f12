/*
 * Maps each lifecycle event's ordinal to a fixed case number, from 1 for ON_CREATE through 7 for
 * ON_ANY, in declaration order. Any slot without an entry stays 0.
 */
package unnamed;

public abstract class LifecycleEventMap {
    // Switch indices for the lifecycle events.
    public static final int[] $SwitchMap$unnamed$bk1;

    static {
        int[] iArr = new int[bk1.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // instead of failing the class load.
        try {
            iArr[bk1.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[bk1.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$bk1 = iArr;
    }
}
