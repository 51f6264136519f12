package unnamed;

import java.util.Arrays;
import java.util.List;

/** The hardware keys push-to-talk can be bound to. */
public final class KeyCodes {
    /** Volume up and down, headset hook, media play/pause, play, pause, camera and focus. */
    public static final List supportedKeys = Arrays.asList(24, 25, 79, 85, 126, 127, 27, 80);

    private KeyCodes() {
    }

    public static boolean isAssignable(int keyCode) {
        return supportedKeys.contains(keyCode);
    }
}
