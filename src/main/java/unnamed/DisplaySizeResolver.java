/*
 * Chooses a display, derives a landscape preview size from it and caches that size. The display
 * array is fetched from DisplayManager on first use and kept in a volatile field. The resolved
 * size is kept the same way, and one lock guards both fields. getCachedResolution computes the
 * size once, while getResolution recomputes it on every call.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class DisplaySizeResolver {
    public static final MiscDispatcher emptyKey = new MiscDispatcher((byte) 19);
    /**
     * Area ceiling: any size above 1920 × 1080 = 2,073,600 pixels is replaced by this size, not
     * scaled down.
     */
    public static final Size MAX_PREVIEW_SIZE =new Size(1920, 1080);
    /**
     * Area floor: any size under 320 × 240 = 76,800 pixels is treated as too small and replaced.
     */
    public static final Size MIN_PREVIEW_SIZE = new Size(320, 240);
    /**
     * Used when the display is under the floor and the small-display quirk holder has no quirk.
     */
    public static final Size DEFAULT_SIZE = new Size(640, 480);
    public static volatile DisplaySizeResolver instance;
    public final Context context;
    public final CropQuirkHolder cropQuirkHolder;
    public final SmallDisplayQuirkHolder smallDisplayQuirkHolder;
    public volatile Size cachedSize;
    public volatile Display[] displays;
    public final Object lock;
    public final DisplayManager displayManager;

    public DisplaySizeResolver(Context context) {
        this.context = context;
        this.cropQuirkHolder = new CropQuirkHolder((byte) 0);
        this.smallDisplayQuirkHolder = new SmallDisplayQuirkHolder((byte) 20);
        this.lock = new Object();
        DisplayChangeListener displayChangeListener = new DisplayChangeListener(this, (byte) 0);
        Object systemService = context.getSystemService("display");
        DisplayManager displayManager = (DisplayManager) systemService;
        // Listener callbacks are delivered on the main looper, whatever thread constructs the
        // resolver.
        displayManager.registerDisplayListener(displayChangeListener, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    public final Size getResolution() {
        Size displayResolution;
        // Passing false means the largest display by area is used.
        Display display = findDisplay(false);
        Size resolution = bc1.n(this.context, display);
        if (SizeUtil.area(resolution) < SizeUtil.area(MIN_PREVIEW_SIZE)) {
            if (this.smallDisplayQuirkHolder.quirk == null) {
                displayResolution = null;
            } else {
                Map map = SmallDisplaySizeQuirk.a;
                String upperCase = Build.MODEL.toUpperCase(Locale.ROOT);
                Object obj = map.get(upperCase);
                // When the quirk is present, the upper-cased model must be a key in its map; a
                // missing entry throws NullPointerException here instead of falling back to
                // DEFAULT_SIZE.
                Objects.requireNonNull(obj);
                displayResolution = (Size) obj;
            }
            resolution = displayResolution == null ? DEFAULT_SIZE : displayResolution;
        }
        // Forces landscape. For example, 1080 × 2340 becomes 2340 × 1080, whose 2,527,200 pixels
        // exceed the cap, so the size then becomes 1920 × 1080.
        if (resolution.getHeight() > resolution.getWidth()) {
            resolution = new Size(resolution.getHeight(), resolution.getWidth());
        }
        if (SizeUtil.area(MAX_PREVIEW_SIZE) < SizeUtil.area(resolution)) {
            resolution = MAX_PREVIEW_SIZE;
        }
        // The crop-quirk size wins only when its area is strictly larger, and it is returned even
        // when it exceeds MAX_PREVIEW_SIZE.
        if (this.cropQuirkHolder.quirk != null) {
            Size privResolution = ExtraCroppingQuirk.b(ly2.PRIV);
            if (privResolution != null && privResolution.getWidth() * privResolution.getHeight() > resolution.getWidth() * resolution.getHeight()) {
                return privResolution;
            }
        }
        return resolution;
    }

    public final Display findDisplay(boolean forceExternal) {
        Display[] displays;
        // The array is read or filled under the lock, but it is scanned outside the lock through a
        // local reference.
        synchronized (this.lock) {
            Display[] displayArr = this.displays;
            if (displayArr == null) {
                displayArr = this.displayManager.getDisplays();
                this.displays = displayArr;
            }

            displays = displayArr;
        }

        // Fast path for a single display
        if (displays.length == 1) {
            // With exactly one display, forceExternal has no effect.
            return displays[0];
        }

        Display largestDisplay = null;
        Display largestExternalDisplay = null;
        int largestDisplaySize = -1;
        int largestExternalDisplaySize = -1;

        for (Display displayItem : displays) {
            Size resolution = bc1.n(this.context, displayItem);
            int displaySize = resolution.getWidth() * resolution.getHeight();
            // Strict > keeps the first of several displays that have equal area.
            if (displaySize > largestDisplaySize) {
                largestDisplay = displayItem;
                largestDisplaySize = displaySize;
            }
            // The second candidate only considers displays whose getState() is not 1.
            if (displayItem.getState() != 1 && displaySize > largestExternalDisplaySize) {
                largestExternalDisplay = displayItem;
                largestExternalDisplaySize = displaySize;
            }
        }

        if (forceExternal && largestExternalDisplay != null) {
            largestDisplay = largestExternalDisplay;
        }

        if (largestDisplay != null) {
            return largestDisplay;
        }

        // Reached when no display beat the -1 starting area; with non-negative areas, that means
        // the array was empty.
        Checks.failWith("No displays found from ", Arrays.toString(displays), "!");
        return null;
    }

    public final Size getCachedResolution() {
        // getResolution runs while this lock is held, and findDisplay takes the same lock again.
        // Java monitors are reentrant, so this does not deadlock, and concurrent callers wait for
        // the first computation.
        synchronized (this.lock) {
            if (this.cachedSize != null) {
                return this.cachedSize;
            }
            this.cachedSize = getResolution();
            Size size = this.cachedSize;
            return size;
        }
    }
}
