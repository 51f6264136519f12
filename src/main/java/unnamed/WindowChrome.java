/*
 * Switches light status-bar and navigation-bar appearance on a Window, using window flags and the
 * decor view's system UI visibility bits. Turning a mode on clears one window flag, sets the top
 * window flag bit and ORs in the visibility bit. Turning it off only removes the visibility bit
 * and leaves the window flags as they are.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowChrome extends ChunkFlags {
    public final Window window;

    public WindowChrome(Window window) {
        this.window = window;
    }

    /** Toggles the light navigation bar appearance (system UI flag 0x10). */
    @Override
    public final void setLightNavigationBars(boolean z) {
        Window window = this.window;
        if (z) {
            // The window flags change before the visibility bit is set, so both are in place
            // together when the method returns.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(16 | decorView.getSystemUiVisibility());
            return;
        }
        View decorView2 = window.getDecorView();
        // Only bit 0x10 is removed. For example, a visibility of 0x2010 becomes 0x2000.
        decorView2.setSystemUiVisibility((~16) & decorView2.getSystemUiVisibility());
    }

    /** Toggles the light status bar appearance (system UI flag 0x2000). */
    @Override
    public final void setLightStatusBars(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(8192 | decorView.getSystemUiVisibility());
            return;
        }
        View decorView2 = window.getDecorView();
        // Only bit 0x2000 is removed. For example, a visibility of 0x2010 becomes 0x0010.
        decorView2.setSystemUiVisibility((~8192) & decorView2.getSystemUiVisibility());
    }
}
