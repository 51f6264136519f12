/*
 * Holds the settings of one camera output stream: size, integer format, camera id, mirror mode,
 * timestamp base, dynamic range, use case, an extra option and the sensor pixel modes. The
 * constructor assigns each field once, and nothing here checks or changes the values.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/** How a camera output stream is configured (camera-pipe's OutputStream.Config). */
public class StreamConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final MirrorMode mirrorMode;
    public final TimestampBase timestampBase;
    public final DynamicRange dynamicRange;
    public final StreamUseCase streamUseCase;
    public final StreamOption option;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through this field.
     */
    public final List sensorPixelModes;

    public StreamConfig(Size size, int format, String camera, MirrorMode mirrorMode, TimestampBase timestampBase, DynamicRange dynamicRange, StreamUseCase streamUseCase, StreamOption option, List sensorPixelModes) {
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.mirrorMode = mirrorMode;
        this.timestampBase = timestampBase;
        this.dynamicRange = dynamicRange;
        this.streamUseCase = streamUseCase;
        this.option = option;
        this.sensorPixelModes = sensorPixelModes;
    }
}
