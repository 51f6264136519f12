/*
 * Builds an ordinal-to-case table once, at class load, sized by LazyThreadSafetyMode's constant
 * count; unset slots stay 0, and each store sits in its own try.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class EnumSwitchMap {
    // Case labels 1 to 3 for the first three MappedEnum constants.
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[LazyThreadSafetyMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
