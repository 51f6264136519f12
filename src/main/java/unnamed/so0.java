package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Range helpers of Kotlin's RangesKt (until, coerceIn). The gesture states extend it.
 */
public abstract class so0 extends MathUtil {

    public static IntRange K(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static int k(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double i(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
