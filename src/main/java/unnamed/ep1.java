package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a resource after a failure, keeping the first exception (Kotlin's closeFinally).
 */
public final class ep1 {
    /** PointerIcon.Default (the system's default pointer). */
    public static final fa r = new fa(1000);

    private ep1() {
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * alignPopupAxis: the popup's start on one axis. Its start edge goes at position if it fits
     * toward the end edge, else its end edge goes at position if it fits toward the start edge,
     * else it sticks to the window's end edge (the start edge when it is longer than the window).
     * closeAffinity false (right to left) mirrors which side is the start.
     */
    public static int k(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        boolean fitsAfter = position + popupLength <= windowLength;
        boolean fitsBefore = position - popupLength >= 0;
        if (closeAffinity ? fitsAfter : fitsBefore) {
            return closeAffinity ? position : position - popupLength;
        }
        if (closeAffinity ? fitsBefore : fitsAfter) {
            return closeAffinity ? position - popupLength : position;
        }
        return closeAffinity ? windowLength - popupLength : 0;
    }

    /**
     * SelectionHandleIcon(modifier, iconVisible, isLeft): the handle's 25 by 25 dp box after the
     * modifier (the plain renderer draws no handle shape).
     */
    public static void j(Modifier modifier, pv0 iconVisible, boolean isLeft, gx0 composer, int changed) {
        ChunkFlags.Spacer(composer, SizeKt.size(modifier, 25f));
    }

    /** Float.roundToInt() under its short name (ComposableCache.roundToInt). */
    public static int L(float value) {
        return ComposableCache.roundToInt(value);
    }
}
