package unnamed;

import android.util.Log;

/** CameraX core's Logger calls and the use-case target names it prints. */
public final class Logs {
    private Logs() {
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    /** CameraX's target bits (1 preview, 2 video capture, 4 image capture) as names joined by "|". */
    public static String targetName(int targets) {
        StringBuilder names = new StringBuilder();
        if ((targets & 1) != 0) {
            names.append("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("IMAGE_CAPTURE");
        }
        return names.toString();
    }
}
