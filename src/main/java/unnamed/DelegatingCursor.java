/*
 * Base for image wrappers: subclasses inherit forwarding of size, format, planes, crop and info to
 * the wrapped image and override what they change. close first closes the wrapped image, then
 * tells each listener added through register.
 */
package unnamed;

import android.graphics.Rect;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * CameraX's ForwardingImageProxy: hands every call to the wrapped image, and tells the registered
 * listeners after the image is closed.
 */
public abstract class DelegatingCursor implements QueryCursor {
    public final QueryCursor image;
    /**
     * Guards only the listener set; listeners themselves are called outside it.
     */
    public final Object lock = new Object();
    /**
     * A HashSet, so registering the same listener twice still notifies it once per close, in no
     * fixed order.
     */
    public final Set<CloseListener> listeners = new HashSet<>();

    public DelegatingCursor(QueryCursor image) {
        this.image = image;
    }

    @Override
    public void close() {
        // The wrapped image is closed before any listener runs, so no listener sees it still open.
        this.image.close();
        ArrayList<CloseListener> toNotify;
        synchronized (this.lock) {
            // Copying the set under the lock and iterating outside it lets a listener call
            // register without ConcurrentModificationException; a listener added during close is
            // not told this time.
            toNotify = new ArrayList<>(this.listeners);
        }
        for (CloseListener listener : toNotify) {
            // Listeners receive this wrapper, not the inner image.
            listener.onImageClose(this);
        }
    }

    public final void register(CloseListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public ImageProxy.PlaneProxy[] getPlanes() {
        return this.image.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.image.getImageInfo();
    }

    /** Told once the image is closed. */
    public interface CloseListener {
        void onImageClose(QueryCursor image);
    }
}
