package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;

/** Merged static helpers; only the I/O one is here (the Compose members belong to the UI side). */
public final class ComposableCache {
    /** DialogNavigator's default content: shows nothing for the entry. */
    public static final ComposableLambda empty = new ComposableLambda(-1092249270, false, (Function3) (entry, composer, changed) -> Unit.INSTANCE);

    /** Cached contents of the home list's empty placeholders and their surfaces (made on first use). */
    public static ComposableLambdaImpl emptyHeader;
    public static ComposableLambdaImpl emptyBanner;
    public static ComposableLambdaWrapper firstSurfaceContent;
    public static ComposableLambdaWrapper secondSurfaceContent;

    private static IconVector backIcon;

    private ComposableCache() {
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, built once. */
    public static IconVector backIcon() {
        if (backIcon == null) {
            backIcon = AlertDialogKt.outlineIcon("AutoMirrored.Filled.ArrowBack", 20f, 11f, 7.83f, 11f, 13.42f, 5.41f, 12f, 4f, 4f, 12f,
                    12f, 20f, 13.41f, 18.59f, 7.83f, 13f, 20f, 13f);
        }
        return backIcon;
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

    /** ShareUserScreen's box modifier: a click on it hands the callback null (its callback opens the box's popup). */
    public static sr1 withCallback(Modifier modifier, ChannelAction callback) {
        return ResultUtils.clickable(modifier, true, null, null, () -> callback.invoke(null), 6);
    }
}
