/*
 * Clears a DisplaySizeResolver's cached display list and preview size whenever Android reports a
 * display added, removed or changed, so the next read recomputes them.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Kind 0: any change of the displays drops the resolver's display list and preview size. */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplaySizeResolver resolver;
    public final byte kind;

    public DisplayChangeListener(DisplaySizeResolver resolver, byte kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    private void reset() {
        // Both fields are cleared under the resolver's lock, so a reader holding the lock never
        // sees one cleared and the other stale.
        synchronized (this.resolver.lock) {
            this.resolver.displays = null;
            this.resolver.cachedSize = null;
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        reset();
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        reset();
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        reset();
    }
}
