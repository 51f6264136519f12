/*
 * Adapts an Android Image.Plane to PlaneProxy, reading its pixel stride, row stride and buffer
 * once in the constructor; the getters then return those stored fields.
 */
package unnamed;

import android.media.Image;

import java.nio.ByteBuffer;

public final class ImagePlaneWrapper implements PlaneProxy {
    public final ByteBuffer buffer;
    public final int pixelStride;
    public final Image.Plane plane;
    public final int rowStride;

    public ImagePlaneWrapper(Image.Plane plane) {
        this.plane = plane;
        this.pixelStride = plane.getPixelStride();
        this.rowStride = plane.getRowStride();
        ByteBuffer planeBuffer = plane.getBuffer();
        // getClass() throws NullPointerException if the plane returned no buffer, so construction
        // fails here rather than on first use.
        planeBuffer.getClass();
        this.buffer = planeBuffer;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final int getPixelStride() {
        return this.pixelStride;
    }

    @Override
    public final int getRowStride() {
        return this.rowStride;
    }

    @Override
    public final Object unwrap(Class cls) {
        // This check runs first, so a request for PlaneProxy or Object yields the wrapper; only an
        // exact Image.Plane request yields the plane, and anything else gives null.
        if (cls.isInstance(this)) {
            return this;
        }
        if (cls.equals(Image.Plane.class)) {
            return this.plane;
        }
        return null;
    }
}
