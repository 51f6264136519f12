package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;

/** Merged static helpers; only the I/O one is here (the Compose members belong to the UI side). */
public final class ComposableCache {
    /** DialogNavigator's default content: shows nothing for the entry. */
    public static final ComposableLambda empty = new ComposableLambda(-1092249270, false, (Function3) (entry, composer, changed) -> Unit.INSTANCE);

    private ComposableCache() {
    }

    /** Closes resource after cause was thrown, adding a close failure to cause as suppressed. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** The text toolbar's menu item ids (TextToolbar's MenuItemOption). */
    public static final Object CUT = 0;
    public static final Object COPY = 1;
    public static final Object PASTE = 2;
    public static final Object SELECT_ALL = 3;
    public static final Object AUTOFILL = 4;

    /** kotlin.math.roundToInt: NaN fails, values out of range clamp. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
