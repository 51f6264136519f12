/*
 * StreamConfig subtype that holds one additional KeyUtils value; every other constructor argument
 * goes to the superclass unchanged.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class PreviewStreamConfig extends StreamConfig{

    public final KeyUtils extra;

    public PreviewStreamConfig(Size size, int dynamicRange, String windowMode, KeyUtils keys, MirrorMode mirror, TimestampBase previewStabilization, DynamicRange captureProcess, StreamUseCase streamUseCase, StreamOption option, List list) {
        super(size, dynamicRange, windowMode, mirror, previewStabilization, captureProcess, streamUseCase, option, list);
        // keys is not passed to super, so it is reachable only through extra.
        extra = keys;
    }
}
