package unnamed;

import java.util.List;
import java.util.Map;

/** Merged composable statics: b is the talk screen's channel picker (ReflectionCache.showChannelPicker). */
public final class hm0 {
    private hm0() {
    }

    /**
     * Bytes of one image of the format and size: the format's bits per pixel, one byte a pixel for
     * formats that give none (JPEG, PRIVATE).
     */
    public static long m(int format, int width, int height) {
        int bits = android.graphics.ImageFormat.getBitsPerPixel(format);
        return (long) width * height * (bits > 0 ? bits : 8) / 8;
    }

    public static void b(List channels, int current, boolean canAdd, String groupId, Map speakers, rv0 onSelect, pv0 onCreate,
            rv0 onInfo, pv0 onDismiss, gx0 composer, int changed) {
        ReflectionCache.showChannelPicker(channels, current, canAdd, groupId, speakers, (ValueCallback) onSelect, onCreate,
                (ValueCallback) onInfo, onDismiss, composer, changed);
    }
}
