package unnamed;

import android.util.Log;

/** R8-merged static helpers (camera-pipe logging; DragGestureCoroutine's pointer check belongs to foundation). */
public final class TouchUtils {
    private TouchUtils() {
    }

    /** Log.isLoggable with the arguments the callers pass: level first, then the tag. */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** changedToUp(): the pointer was lifted in this change and nobody consumed it. */
    public static boolean isTouched(Pointer change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }
}
