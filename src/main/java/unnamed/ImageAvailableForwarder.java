/*
 * Forwards each image-available callback from an ImageReader to the given executor as an e7 task
 * built from the owner and the callback. The owner's V flag is read while holding the owner's X
 * lock, and once V is set no further tasks are posted.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final Executor executor;
    public final p71 callback;
    public final y8 owner;

    public ImageAvailableForwarder(y8 owner, Executor executor, p71 callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        y8 host = owner;
        Executor target = executor;
        p71 listener = callback;
        synchronized (host.X) {
            if (!host.V) {
                target.execute(new e7(host, listener, (byte) 1));
            }
        }
    }
}
