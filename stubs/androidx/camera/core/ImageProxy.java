package androidx.camera.core;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX's ImageProxy (CameraX is not served): one camera frame, closed by whoever
 * analyzes it. The camera stand-in (StandInCamera) makes them from an image file.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getHeight();

    int getWidth();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    /** One plane of the frame: plane 0 of a YUV_420_888 frame is the luminance. */
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
