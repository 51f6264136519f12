/*
 * Keeps two untyped slots, primary and secondary, whose contents are set by the constructor and
 * the kind byte, and each method casts those slots to the types it needs, so a method only works
 * on an instance built for it. The same class backs camera zoom and crop requests, camera opening
 * and session callbacks, barcode binarization and extension decoding, text cursor boundaries, a
 * lock-guarded command queue, list offset measurements, gradient stops and hex decoding. Some
 * methods compute a value once and store it back into secondary (the binarized matrix and the
 * clipboard manager), so later calls return the same object. Queue methods all lock on primary, so
 * enqueue, flushPending and cancelMatching never interleave on one instance.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Trace;
import android.text.TextPaint;
import android.util.Log;
import android.util.Range;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.DngCreatorSizeMismatchQuirk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class TaggedHolder implements ZoomCompat, SegmentFinder, HolderContract, ResultCallback, CommandQueue, ReusePolicy, BinaryImage {
    /**
     * Fixed at construction; getMaxZoomRatio, getMinZoomRatio, buildKeysRequest, buildZoomRequest
     * and toString switch on it, while other methods rely on the caller having built the right
     * kind.
     */
    public final byte kind;
    /**
     * Mutable because applyEdits replaces it with the newest state after each batch.
     */
    public Object primary;
    /**
     * Written after construction by getBinarizedMatrix and getClipboard, which cache their results
     * here.
     */
    public Object secondary;

    /**
     * Fills both slots from the kind alone; any kind without a case falls to the default, which
     * builds the two readers that decodeExtension uses, with the byte-0 reader in secondary tried
     * first and the byte-1 reader in primary used as the fallback.
     */
    public TaggedHolder(byte kind) {
        this.kind = kind;
        EmptyValue zero = EmptyValue.INSTANCE;
        switch (kind) {
            case 11:
                this.primary = new SessionWrapper();
                this.secondary = StateFactory.mutableStateOf(zero);
                break;
            case 12:
                StateBox helper = new StateBox();
                helper.state = StateFactory.mutableStateOf(zero);
                this.primary = helper;
                // The nested kind-11 holder goes through this same constructor, so it gets its own
                // SessionWrapper and its own state object, separate from the helper's.
                this.secondary = new TaggedHolder((byte) 11);
                break;
            case 17:
                this.primary = new IntHolder(0);
                this.secondary = new IntHolder(0);
                break;
            case 20: {
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                break;
            }
            case 24: {
                byte[] b64 = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                this.primary = b64;
                // Reverse lookup indexed by character code, sized 128 so every 7-bit character has
                // an entry.
                byte[] l = new byte[128];
                this.secondary = l;
                
                for (int i = 0; i < 128; i++) {
                    // 0xff is -1 as a signed byte, the marker decodeHex relies on to reject
                    // characters that are not in the table.
                    l[i] = (byte) 0xff;
                }
                for (int i = 0; i < b64.length; i++) {
                    // Each table byte maps back to its own position, giving values 0 through 15.
                    l[b64[i]] = (byte) i;
                }
                l[65] = l[97]; // A = a
                l[66] = l[98]; // B = b
                l[67] = l[99]; // C = c
                l[68] = l[100]; // D = d
                l[69] = l[101]; // E = e
                l[70] = l[102]; // F = f
                break;
            }
            case 25:
                this.primary = new Object();
                this.secondary = new ArrayList<>();
                break;
            default:
                this.primary = new ExtensionReader((byte) 1);
                this.secondary = new ExtensionReader((byte) 0);
                break;
        }
    }

    /**
     * Steps each coordinate one unit further from the given threshold on its axis; a coordinate
     * equal to the threshold moves up. Example: point (3, 10) with minX 5 and minY 5 becomes (2,
     * 11).
     */
    public static Vector2 pushAwayFrom(Vector2 point, float minX, float minY) {
        return new Vector2(
                point.x < minX ? point.x - 1.0f : point.x + 1.0f,
                point.y < minY ? point.y - 1.0f : point.y + 1.0f);
    }

    // Moves from one point toward another by a 1/(divisions + 1) part of the distance.
    public static Vector2 shiftToward(Vector2 from, Vector2 to, int divisions) {
        // Float division keeps fractions; example: from (0, 0) to (10, 20) with divisions 4 gives
        // steps 5 and the result (2, 4).
        float steps = divisions + 1;
        return new Vector2(
                from.x + (to.x - from.x) / steps,
                from.y + (to.y - from.y) / steps);
    }
    /**
     * Bar widths handed to findGuardPattern in decodeExtension to locate the extension's start
     * guard.
     */
    public static final int[] DEFAULT_WEIGHTS = {1, 1, 2};

    public static final TaggedHolder IDENTITY_SCALE = new TaggedHolder(new FloatPair(0.0f, 0.0f), new FloatPair(1.0f, 1.0f), (byte) 1);
    public static final TaggedHolder OFFSET_SCALE = new TaggedHolder(new TaggedOperation((byte) 9), new TaggedOperation((byte) 10), (byte) 2);

    public final int getOrientedSpanCount() {
        ListLayoutInfo layoutInfo = getLayoutInfo();
        // viewportSize packs two 32-bit ints into one long; vertical lists take the low half and
        // horizontal ones the high half. Example: a packed value with 1080 in the high half and
        // 1920 in the low half gives 1920 when vertical and 1080 when horizontal.
        return (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
    }

    public final StateHolder2 getSnapshot() {
        // The state in secondary holds another StateHolder2, and this unwraps one level to return
        // that inner holder.
        return (StateHolder2) ((StateHolder2) this.secondary).getValue();
    }

    public final int toLocalIndex(int i) {
        // Converts an absolute row into an index into the codeword array built by the RegionBounds
        // constructor. Example: minY 10 and row 13 give index 3.
        return i - ((RegionBounds) this.primary).minY;
    }

    public final boolean isInsideBounds(Vector2 pos) {
        // x is accepted from 0 through width - 1; y must be strictly above 0 and at most height -
        // 1.
        return pos.x >= 0.0f && pos.x <= ((BitGrid) (this.primary)).width - 1 &&
               pos.y > 0.0f && pos.y <= ((BitGrid) (this.primary)).height - 1;
    }

    public final AutofillId newAutofillId2(long j) {
        // The new id is a child of the view's own autofill id, with j as its virtual id within
        // that view.
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View) this.primary).getAutofillId(), j);
    }

    public final void notifyClosed(String str) {
        // getClass is used as a null check and throws NullPointerException on null; the string is
        // not used otherwise.
        str.getClass();
        // Every registered callback receives the wrapper in primary rather than a framework
        // session, in list order.
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackGroup) this.secondary).callbacks) {
            callback.onClosed((SessionWrapper) this.primary);
        }
    }

    public final void notifyConfigureFailed(String str) {
        str.getClass();
        // Same fan-out as notifyClosed, for a failed configuration.
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackGroup) this.secondary).callbacks) {
            callback.onConfigureFailed((SessionWrapper) this.primary);
        }
    }
    
    public final void notifyConfigured(String str) {
        str.getClass();
        // Same fan-out as notifyClosed, for a finished configuration.
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackGroup) this.secondary).callbacks) {
            callback.onConfigured((SessionWrapper) this.primary);
        }
    }

    public final void dispatchResult(TypefaceResult typefaceResult) {
        AppExecutors appExecutors = (AppExecutors) this.secondary;
        FontCallback result = (FontCallback) this.primary;
        int response = typefaceResult.resultCode;
        // Result code 0 carries a typeface; any other code is passed unchanged to the failure
        // delivery, and both are handed to the executors in secondary instead of being run
        // directly.
        if (response == 0) {
            Typeface typeface = typefaceResult.typeface;
            appExecutors.execute(new TypefaceDelivery(result, typeface, (byte) 2));
        }
        else {
            appExecutors.execute(new FailureDelivery(result, response));
        }
    }

    public final void openCameraSafely(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        CameraManager manager = (CameraManager) ((ManagerProvider) this.primary).get();
        // The trace section name is the camera tag followed by "#openCamera", so each camera's
        // open shows up separately in traces.
        String concat = TraceNames.cameraTag(cameraId).concat("#openCamera");
        try {
            Trace.beginSection(concat);
            manager.getClass();
            CameraThreads threads = (CameraThreads) this.secondary;
            // The executor is resolved from a lazy value on first use, and the getClass calls make
            // a null manager or executor fail before openCamera is called.
            Executor executor = (Executor) threads.lazyExecutor.getValue();
            executor.getClass();
            manager.openCamera(cameraId, executor, stateCallback);
        } finally {
            // Runs even when openCamera throws CameraAccessException, so every beginSection is
            // matched by an endSection.
            Trace.endSection();
        }
    }

    /**
     * Walks a Bresenham line through the BitGrid in primary and counts how often the pixel colour
     * changes between consecutive steps. The walk stops once x reaches x1, so the end pixel itself
     * is not read. Example from (0, 0) to (4, 1): deltaX 4, deltaY 1, error starts at -2 and first
     * goes above 0 at x = 2, so the pixels read are (0,0), (0,0), (1,0), (2,0) and (3,1).
     */
    public final int countTransitions(Vector2 fromPos, Vector2 toPos) {
        int x0 = (int) fromPos.x;
        int y0 = (int) fromPos.y;
        int x1 = (int) toPos.x;
        int y1 = (int) toPos.y;
        BitGrid image = (BitGrid) this.primary;
        // Clamps only the end row to the last image row; the start point and the x values are not
        // clamped.
        y1 = Math.min(image.height - 1, y1);
        // Swapping axes on steep lines makes the loop step along the longer axis, so each step
        // moves exactly one pixel on that axis and no pixel on the line is skipped.
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);

        if (steep) {
            int temp = x0;
            x0 = y0;
            y0 = temp;
            temp = x1;
            x1 = y1;
            y1 = temp;
        }

        int deltaX = Math.abs(x1 - x0);
        int deltaY = Math.abs(y1 - y0);
        // Starting at minus half of deltaX makes y change at the midpoint, which rounds the line
        // to the nearest pixel.
        int error = -deltaX / 2;
        byte b;
        int yStep; 

        // b is the step applied to y and yStep the step applied to x, each +1 or -1 depending on
        // direction.
        b = y0 < y1 ? (byte) 1 : (byte) -1;
        yStep = x0 < x1 ? 1 : -1;
        int transitions = 0;
        
        // Undoes the swap so the first read uses image coordinates.
        int realX = steep ? y0 : x0;
        int realY = steep ? x0 : y0;
        boolean currentPixel = image.get(realX, realY);

        for (int x = x0, y = y0; x != x1; x += yStep) {
            int realPixelX = steep ? y : x;
            int realPixelY = steep ? x : y;
            boolean previousPixel = currentPixel;
            currentPixel = image.get(realPixelX, realPixelY);
            
            if (currentPixel != previousPixel) {
                transitions++;
            }
            
            error += deltaY;
            
            if (error > 0) {
                // Stops instead of stepping y past its end value.
                if (y == y1) {
                    break;
                }
                y += b;
                error -= deltaX;
            }
        }
        
        return transitions;
    }

    public final void getVerticalOffsetDelta(int[] result) {
        // Measures how far the end of the last visible item, plus the padding after the content,
        // lies beyond the viewport end. The absolute value is stored, so a gap before the end is
        // reported as a positive number too. Example: offset 900, size 200, padding 16 and
        // viewport end 1000 give 116.
        ListItemInfo lastItem = (ListItemInfo) ListUtils.last(getLayoutInfo().visibleItems);
        int delta =
                (int) (lastItem.offset + lastItem.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset);
        result[0] = Math.abs(delta);
    }

    public final void getHorizontalOffsetDelta(int[] result) {
        ListItemInfo firstItem = (ListItemInfo) ListUtils.first(getLayoutInfo().visibleItems);
        int delta = (int) (firstItem.offset + (-getLayoutInfo().viewportStartOffset));
        // Clamping to 0 keeps only the case where the first item starts before the viewport start.
        // Example: offset -30 with start 0 gives 30, while offset 20 gives 0.
        if (delta > 0) delta = 0;
        result[0] = Math.abs(delta);
    }

    @Override
    public final float getMaxZoomRatio() {
        switch (this.kind) {
            case 5:
                // Kind 5 keeps its zoom range in secondary and reports the range's upper end.
                return ((Number) ((Range<?>) this.secondary).getUpper()).floatValue();
            default:
                uv cameraMetadata = ((CameraProperties) this.primary).metadata;
                CameraCharacteristics.Key<Float> key =
                        CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
                key.getClass();
                Float g = (Float) ((br) cameraMetadata).g(key);
                // A camera that reports no maximum digital zoom is treated as 1.0.
                if (g == null) {
                    g = 1.0f;
                }
                float ratio = 1.0f;
                float magnitude = Math.abs(g);
                // Treats a value within two ulps of zero as invalid, so 0.0 is logged and replaced
                // by 1.0, while a value such as 4.0 is far above its own ulp and is returned
                // unchanged.
                if (magnitude < Math.ulp(magnitude) * 2.0) {
                    boolean isLoggable = TouchUtils.isLoggable(5, "CXCP");
                    if (isLoggable) {
                        Log.w("CXCP", "Invalid max zoom ratio of " + g
                                + " detected, defaulting to 1.0f");
                    }
                } else {
                    ratio = g;
                }
                return ratio;
        }
    }

    @Override
    public final int getNextBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Uses the whole text as context, left-to-right, with cursor option 2, and returns the
        // framework's answer as is, which includes -1.
        return textPaint.getTextRunCursor(text, 0, text.length(), false, i, 2);
    }

    @Override
    public final void flushPending() {
        // The lock on primary is shared with enqueue and cancelMatching; callbacks run while it is
        // held, so a callback that enqueues on another thread waits until the flush ends.
        synchronized (this.primary) {
            ArrayList arrayList = (ArrayList) this.secondary;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object item = arrayList.get(i);
                i++;
                QueuedCommand wrapper = (QueuedCommand) item;
                // Every queued command gets a null result before it is finished, and the list is
                // cleared only after all of them have run.
                wrapper.callback.onResult(wrapper.id, null);
                wrapper.command.finish();
            }
            ((ArrayList) this.secondary).clear();
        }
    }

    @Override
    public final void removeMatching(SlotIdSet predicate) {
        KeyCountMap outputKeys = (KeyCountMap) this.secondary;
        outputKeys.clear();
        LinkedEntrySet entries = (LinkedEntrySet) predicate.entries;
        Object[] keys = entries.elements;
        long[] metadata = entries.metadata;
        int next = entries.head;
        while (next != Integer.MAX_VALUE) {
            int curr = next;
            // The next link sits in the 31 bits starting at bit 31 of each metadata word, and
            // Integer.MAX_VALUE (all 31 bits set) ends the chain. It is read before any removal,
            // so dropping the current entry does not break the walk.
            next = (int) ((metadata[curr] >> 31) & 2147483647L);
            Object key = keys[curr];
            Object mappedKey = ((KeyMapper) this.primary).mapKey(key);
            int index = outputKeys.indexOf(mappedKey);
            int count = index >= 0 ? outputKeys.values[index] : 0;
            // At most 7 entries are kept per mapped key; the rest are dropped.
            if (count == 7) {
                predicate.remove(key);
            } else {
                // Stores the raised count for the mapped key; the count argument comes before the
                // key.
                outputKeys.put(count + 1, mappedKey);
            }
        }
    }

    @Override
    public final void cancelMatching(PendingOperation predicate) {
        // finish runs once for every queued entry whose command equals the argument; the entries
        // themselves are left in the queue.
        synchronized (this.primary) {
            ArrayList arrayList = (ArrayList) this.secondary;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object next = arrayList.get(i);
                i++;
                QueuedCommand wrapper = (QueuedCommand) next;
                wrapper.getClass();
                if (Intrinsics.areEqual(wrapper.command, predicate)) {
                    predicate.finish();
                }
            }
        }
    }

    @Override
    public final int getPreviousBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        return textPaint.getTextRunCursor(text, 0, text.length(), false, i, 0);
    }

    @Override
    public final float getMinZoomRatio() {
        switch (this.kind) {
            case 5:
                // Kind 5 uses the lower end of the range in secondary; every other kind has no
                // digital zoom below 1.0.
                return ((Number) ((Range<?>) this.secondary).getLower()).floatValue();
            default:
                return 1.0f;
        }
    }

    @Override
    public final void enqueue(int priority, PendingOperation command, CompletionCallback featureFlags) {
        // Rejects a null command before taking the lock, so no null entry can reach flushPending.
        command.getClass();
        synchronized (this.primary) {
            ArrayList arrayList = (ArrayList) this.secondary;
            arrayList.add(new QueuedCommand(priority, command, featureFlags));
        }
    }

    @Override
    public final RequestResult buildKeysRequest(RequestFactory builder) {
        byte k = this.kind;
        builder.getClass();
        switch (k) {
            case 5:
                // Kind 5 declares the zoom-ratio key and, from API 34, the settings-override key,
                // which are the keys buildZoomRequest may write for this kind.
                ArrayList arrayList = CollectionsKt.arrayListOf(
                        new CaptureRequest.Key[]{CaptureRequest.CONTROL_ZOOM_RATIO});
                if (Build.VERSION.SDK_INT >= 34) {
                    CaptureRequest.Key<Integer> key = 
                            CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
                    key.getClass();
                    arrayList.add(key);
                }
                return builder.forKeys(arrayList);
            default:
                // Other kinds declare only the crop region, which the default branch of
                // buildZoomRequest sets.
                return builder.forKeys(Lists.listOf(CaptureRequest.SCALER_CROP_REGION));
        }
    }

    @Override
    public final RequestResult buildZoomRequest(float zoom, RequestFactory builder) {
        byte k = this.kind;
        builder.getClass();
        RequestResult result = null;
        switch (k) {
            case 5: {
                float min = getMinZoomRatio();
                // Kind 5 accepts zoom only within the range from getMinZoomRatio to
                // getMaxZoomRatio, bounds included; a value outside it goes to failRequirement and
                // no request is built.
                boolean condition = zoom <= getMaxZoomRatio() && min <= zoom;
                if (condition) {
                    LinkedHashMap zoomMap = new LinkedHashMap(
                            MapsKt.mapCapacity(1));
                    MapsKt.putAll(zoomMap, new Pair[]{new Pair(
                            CaptureRequest.CONTROL_ZOOM_RATIO, zoom)});

                    if (Build.VERSION.SDK_INT >= 34) {
                        MetadataCompanion config = uv.Companion;
                        uv cameraMetadata = ((CameraProperties) this.primary).metadata;
                        config.getClass();
                        cameraMetadata.getClass();
                        if (Build.VERSION.SDK_INT >= 34) {
                            CameraCharacteristics.Key<int[]> key =
                                    CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                            key.getClass();
                            int[] overrides = (int[]) ((br) cameraMetadata).g(key);
                            // The override value 1 is added only when the camera's list of
                            // available overrides contains 1; a missing list leaves the map with
                            // the zoom ratio alone.
                            if (overrides != null && ArraysKt.contains(overrides, 1)) {
                                zoomMap.put(
                                        CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                            }
                        }
                    }
                    result = builder.forParameters(zoomMap, ApplyMode.DEFAULT);
                } else {
                    Failures.failRequirement("Failed requirement.");
                }
                return result;
            }
            default:
                Rect size = (Rect) this.secondary;
                float actualZoom = zoom;
                float ulp = Math.abs(zoom);
                // Guards against division by zero in the crop size below: a zoom within two ulps
                // of zero becomes 1.0, giving a crop of the full size. Larger zooms are not
                // checked against any maximum here.
                if (ulp < Math.ulp(ulp) * 2.0) {
                    boolean isLoggable = TouchUtils.isLoggable(5, "CXCP");
                    if (isLoggable) {
                        Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
                    }
                    actualZoom = 1.0f;
                }
                
                // Centres a crop of size divided by zoom inside the rectangle in secondary.
                // Example: 4000 by 3000 at zoom 2 gives a 2000 by 1500 crop at left 1000 and top
                // 750, that is Rect(1000, 750, 3000, 2250).
                float cropW = size.width() / actualZoom;
                float cropH = size.height() / actualZoom;
                float left = (size.width() - cropW) / 2.0f;
                float top = (size.height() - cropH) / 2.0f;
                Rect cropRegion = new Rect((int) left, 
                        (int) top, (int) (left + cropW), (int) (top + cropH));
                return builder.forParameters(
                        Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion),
                        ApplyMode.DEFAULT);
        }
    }

    @Override
    public final boolean isSameKey(Object key1, Object key2) {
        KeyMapper mapper = (KeyMapper) this.primary;
        // Keys are equal when their mapped values are equal, using the same mapper as
        // removeMatching; Intrinsics.areEqual also handles null mapped values.
        return Intrinsics.areEqual(mapper.mapKey(key1), mapper.mapKey(key2));
    }

    @Override
    public final int getWordStart(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        int cursor = textPaint.getTextRunCursor(text, 0, text.length(), false, i, 0);
        // A second query starting from the found cursor, with the same option, serves as a check:
        // if either query returns -1 the method returns -1; otherwise it returns the first cursor.
        if (cursor == -1
                || ((TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                cursor,
                0) == -1) {
            return -1;
        }
        return cursor;
    }

    @Override
    public final int getWordEnd(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        int cursor = textPaint.getTextRunCursor(text, 0, text.length(), false, i, 2);
        // Same check as getWordStart, using cursor option 2.
        if (cursor == -1
                || ((TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                cursor,
                2) == -1) {
            return -1;
        }
        return cursor;
    }

    /**
     * Kind 20 keeps two parallel lists, so each values array and its label share the same index.
     */
    public final void addEntry(int[] values, String label) {
        ((ArrayList) this.primary).add(values);
        ((ArrayList) this.secondary).add(label);
    }

    public final z43 applyEdits(List list) {
        u53 newSelection = null;
        BufferEdit edit = null;
        try {
            int size = list.size();
            edit = null;
            // Edits are applied in list order to the shared buffer; one that throws stops the
            // batch, and the edits before it stay applied.
            for (int i = 0; i < size; i++) {
                edit = (BufferEdit) list.get(i);
                edit.applyTo((SharedBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((GapBuffer) ((SharedBuffer) this.secondary).text).length();
            u53 composition = ((SharedBuffer) this.secondary).composition();
            SharedBuffer failedBuffer = (SharedBuffer) this.secondary;
            String selection = u53.h(u53.pack(failedBuffer.first, failedBuffer.second));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selection + "):");
            builder.append('\n');
            // edit still holds the command whose applyTo threw, and it is passed on with the list;
            // joinTo is given the limit 60.
            ListUtils.joinTo(list, builder, new EditDescriber(edit, this), 60);
            String message = builder.toString();
            // Rethrows with the original exception as the cause, after adding the buffer length,
            // composition and selection to the message.
            throw new RuntimeException(message, e);
        }
        SharedBuffer buffer = (SharedBuffer) this.secondary;
        buffer.getClass();
        String text = ((GapBuffer) buffer.text).toString();
        ge styledText = new ge(text);
        SharedBuffer current = (SharedBuffer) this.secondary;
        long packed = u53.pack(current.first, current.second);
        u53 span = new u53(packed);
        // A reversed previous selection stays reversed.
        if (!u53.isReversed(((z43) this.primary).b)) {
            newSelection = span;
        }
        // Without a span, the packed start and end are swapped before being used as the new
        // selection.
        long selection = newSelection != null ? newSelection.a : u53.pack(u53.end(packed), u53.start(packed));
        u53 composition = ((SharedBuffer) this.secondary).composition();
        z43 state = new z43(styledText, selection, composition);
        // The new state is kept in primary because the next batch reads its selection to decide
        // the reversal.
        this.primary = state;
        return state;
    }

    @Override
    public final void onFailure(Throwable e) {
        byte target = ((SurfaceNode) this.primary).target;
        // A cancelled surface for target 2 is logged at debug level only; every other failure is
        // logged as a warning with the target's name and the exception.
        if (target == 2 && e instanceof CancellationException) {
            Logs.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        Logs.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + Logs.targetName(target), e);
    }

    public final DecodeResult decodeExtension(int rowNumber, int rowOffset, BitRow row) throws NotFoundException {
        int[] counters = new int[3];
        // The guard search starts at rowOffset; range[0] and range[1] are the guard's start and
        // end, used below for the digit start and the result points.
        int[] range = EanDecoding.findGuardPattern(row, rowOffset, false, DEFAULT_WEIGHTS, counters);
        try {
            return ((ExtensionReader) this.secondary).decode(rowNumber, row, range);
        } catch (RetryException failure) {
            // Fall back to the two-digit extension.
            ExtensionReader reader = (ExtensionReader) this.primary;
            // The fallback reader's builder and counters are reused across calls, so they are
            // reset before each decode.
            StringBuilder digits = reader.builder;
            digits.setLength(0);
            int[] digitCounters = reader.counters;
            digitCounters[0] = 0;
            digitCounters[1] = 0;
            digitCounters[2] = 0;
            digitCounters[3] = 0;
            int end = row.size;
            int offset = range[1];
            int checkParity = 0;
            for (int x = 0; x < 2 && offset < end; x++) {
                int digit = EanDecoding.decodeDigit(row, digitCounters, offset, EanDecoding.DIGIT_PATTERNS);
                // digit % 10 turns both parity forms into a value from 0 to 9, and adding 48 gives
                // its ASCII digit character.
                digits.append((char) (digit % 10 + 48));
                // Adds up the module widths of the decoded digit to move offset past it.
                for (int counter : digitCounters) {
                    offset += counter;
                }
                if (digit >= 10) {
                    // A digit reported as 10 or more used the other parity; the first digit sets
                    // bit 1 and the second sets bit 0.
                    checkParity |= 1 << 1 - x;
                }
                if (x != 1) {
                    // Skips the separator bars between the two digits, first to the next set bit
                    // and then to the next unset one.
                    offset = row.nextUnset(row.nextSet(offset));
                }
            }
            if (digits.length() != 2) {
                throw NotFoundException.getInstance();
            }
            // The parity pattern must match the number mod 4. Example: "34" gives 2 (binary 10),
            // so only the first digit may use the other parity.
            if (Integer.parseInt(digits.toString()) % 4 != checkParity) {
                throw NotFoundException.getInstance();
            }
            String text = digits.toString();
            EnumMap<ResultMetadataType, Object> metadata;
            // At this point the text always has two characters, so the issue-number metadata is
            // always attached.
            if (text.length() != 2) {
                metadata = null;
            } else {
                metadata = new EnumMap<>(ResultMetadataType.class);
                metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(text));
            }
            Vector2[] points = new Vector2[2];
            // The result points are the centre of the guard and the end of the second digit, both
            // on the scanned row.
            float center = (range[0] + range[1]) / 2.0f;
            float y = rowNumber;
            points[0] = new Vector2(center, y);
            points[1] = new Vector2(offset, y);
            DecodeResult result = new DecodeResult(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
            if (metadata != null) {
                result.putAllMetadata(metadata);
            }
            return result;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        OutputSurface output = (OutputSurface) result;
        ((OutputSink) ((SinkHolder) this.secondary).sink).onOutput(output);
    }

    public final byte[] decodeHex(int length, String text) {
        try {
            byte[] table = (byte[]) this.secondary;
            // Decodes the first length characters of text; a negative length or one longer than
            // the text goes to failInvalidArgument.
            if (length >= 0 && text.length() - length >= 0) {
                if ((length & 1) != 0) {
                    throw new IOException("a hexadecimal encoding must have an even number of characters");
                }
                int byteCount = length >>> 1;
                byte[] out = new byte[byteCount];
                int pos = 0;
                for (int i = 0; i < byteCount; i++) {
                    int next = pos + 1;
                    byte high = table[text.charAt(pos)];
                    pos += 2;
                    // An unknown character reads 0xff (-1), which makes value negative whether it
                    // comes first or second: -1 shifted left by 4 is still negative, and a low -1
                    // sets every bit when ORed in. Example: nibbles 3 and 10 give 0x3A, that is
                    // 58.
                    int value = high << 4 | table[text.charAt(next)];
                    if (value < 0) {
                        throw new IOException("invalid characters encountered in Hex string");
                    }
                    out[i] = (byte) value;
                }
                return out;
            }
            Failures.failInvalidArgument("invalid offset and/or length specified");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, leaves the method unchecked,
            // because it declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Kind 7: primary is the HistogramBinarizer of the frame.
    public final HistogramBinarizer getBinarizer() {
        return (HistogramBinarizer) this.primary;
    }

    /**
     * Builds the black-and-white matrix once and caches it in the binarizer and in secondary;
     * images narrower or shorter than 40 pixels use one global threshold, and larger ones use a
     * local threshold for each 8 by 8 block.
     */
    public final BitGrid getBinarizedMatrix() throws NotFoundException {
        BitGrid bitMatrix =
                (BitGrid) this.secondary;
        if (bitMatrix == null) {
            HistogramBinarizer blockHistogram =
                    (HistogramBinarizer) this.primary;
            BitGrid cache =
                    (BitGrid) blockHistogram.matrix;
            if (cache == null) {
                LuminanceFrame source = (LuminanceFrame) blockHistogram.source;
                int width = source.first;
                int height = source.second;
                byte minSize = 40;
                if (width < minSize || height < minSize) {
                    BitGrid result = new BitGrid(width, height);
                    // Grows the shared luminance buffer only when a row does not fit into it.
                    if (((byte[]) blockHistogram.luminances).length < width) {
                        blockHistogram.luminances = new byte[width];
                    }

                    int i = 0;
                    while (i < 32) {
                        ((int[]) blockHistogram.buckets)[i] = 0;
                        i++;
                    }
                    
                    int row = 1;
                    while (row < 5) {
                        // Samples four rows at 1/5 through 4/5 of the height and, in each, only
                        // the middle columns from width/5 up to 4*width/5. Example: width 50
                        // samples x = 10 to 39.
                        int stripe = (height * row) / 5;
                        byte[] stripeBytes = source.row(
                            (byte[]) blockHistogram.luminances, stripe);
                        int endX = (width << 2) / 5;
                        int x = width / 5;
                        while (x < endX) {
                            // Shifting right by 3 puts each luminance into one of 32 buckets of 8
                            // levels each.
                            int pixVal = (stripeBytes[x] & 255) >> 3;
                            ((int[]) blockHistogram.buckets)[pixVal]++;
                            x++;
                        }
                        row++;
                    }
                    
                    int min = HistogramBinarizer.estimateBlackPoint(
                            (int[]) blockHistogram.buckets);
                    byte[] bytes = source.matrix();
                    int y = 0;
                    while (y < height) {
                        int yOff = y * width;
                        int x = 0;
                        while (x < width) {
                            // A pixel strictly darker than the estimated black point is set.
                            if ((bytes[yOff + x] & 255) < min) result.set(x, y);
                            x++;
                        }
                        y++;
                    }
                    blockHistogram.matrix = result;
                    cache = result;
                }
                else {
                    byte[] bytes = source.matrix();
                    // Block counts round up, so a partial edge still gets a block. Example: width
                    // 100 gives 13 columns, and the last block's xOffset of 96 is clamped to 92 so
                    // it overlaps the previous block instead of reading past the row.
                    int numColumns = width >> 3;
                    if ((width & 7) != 0) {
                        numColumns++;
                    }
                    int numRows = height >> 3;
                    if ((height & 7) != 0) {
                        numRows++;
                    }
                    int maxXOffset = height - 8;
                    int maxYOffset = width - 8;
                    int[][] blackPoints = new int[numRows][numColumns];
                    
                    int y = 0;
                    while (y < numRows) {
                        int yOffset = y << 3;
                        if (yOffset > maxXOffset) {
                            yOffset = maxXOffset;
                        }
                        
                        int x = 0;
                        while (x < numColumns) {
                            int xOffset = x << 3;
                            if (xOffset > maxYOffset) {
                                xOffset = maxYOffset;
                            }
                            
                            int offset = (yOffset * width) + xOffset;
                            int sum = 0;
                            int min = 255;
                            int max = 0;
                            
                            for (int yy = 0; yy < 8; yy++) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = bytes[offset + xx] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                
                                // Enough contrast: only sum the remaining rows of the block.
                                if (max - min > 24) {
                                    yy++;
                                    offset += width;
                                    while (yy < 8) {
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += bytes[offset + xx] & 255;
                                        }
                                        yy++;
                                        offset += width;
                                    }
                                }
                                offset += width;
                            }

                            // sum >> 6 divides by the 64 pixels of a block.
                            int average = sum >> 6;
                            if (max - min <= 24) {
                                // A low-contrast block gets half its minimum as its black point,
                                // raised to the weighted average of the blocks above, to the left
                                // (counted twice) and above-left when its minimum is below that
                                // average. Example: min 100 gives 50, but neighbours averaging 120
                                // raise it to 120.
                                average = min / 2;
                                if (y > 0 && x > 0) {
                                    int neighborAverage = (blackPoints[y - 1][x]
                                            + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                                    if (min < neighborAverage) {
                                        average = neighborAverage;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                            x++;
                        }
                        y++;
                    }
                    
                    BitGrid result = new BitGrid(width, height);
                    int y2 = 0;
                    while (y2 < numRows) {
                        int yOffset = y2 << 3;
                        if (yOffset > maxXOffset) {
                            yOffset = maxXOffset;
                        }
                        // Clamping the centre into the range 2 to count - 3 keeps the 5 by 5
                        // neighbourhood inside the grid; the 40-pixel minimum ensures at least 5
                        // blocks on each axis.
                        int top = (y2 < 2) ? 2 : (Math.min(y2, numRows - 3));
                        
                        int x2 = 0;
                        while (x2 < numColumns) {
                            int xOffset = x2 << 3;
                            if (xOffset > maxYOffset) {
                                xOffset = maxYOffset;
                            }
                            int left = (x2 < 2) ? 2 : (Math.min(x2, numColumns - 3));
                            
                            int sum = 0;
                            for (int yy = -2; yy <= 2; yy++) {
                                int[] rowMetrics = blackPoints[top + yy];
                                sum += rowMetrics[left - 2] + rowMetrics[left - 1] +
                                        rowMetrics[left] + rowMetrics[left + 1] + 
                                        rowMetrics[left + 2];
                            }
                            
                            // The threshold is the mean black point of the 25 blocks around this
                            // block, and a pixel at or below it is set.
                            int threshold = sum / 25;
                            int offset = (yOffset * width) + xOffset;
                            
                            for (int yy2 = 0; yy2 < 8; yy2++) {
                                for (int xx2 = 0; xx2 < 8; xx2++) {
                                    if ((bytes[offset + xx2] & 255) <= threshold) {
                                        result.set(xOffset + xx2, yOffset + yy2);
                                    }
                                }
                                offset += width;
                            }
                            x2++;
                        }
                        y2++;
                    }
                    blockHistogram.matrix = result;
                    cache = result;
                }
            }
            bitMatrix = cache;
            // Also cached in secondary so later calls return at once without checking the
            // binarizer.
            this.secondary = bitMatrix;
        }
        return bitMatrix;
    }

    @Override
    public String toString() {
        byte k = this.kind;
        if (k == 7) {
            String text = "";
            try {
                // For kind 7 a failed binarization gives the empty string instead of an exception.
                text = getBinarizedMatrix().toString();
            }
            catch (NotFoundException nfe) {
            }
            return text;
        }
        
        if (k != 15) {
            return super.toString();
        }
        
        Formatter formatter = new Formatter();
        int row = 0;
        // Kind 15 prints one line per slot: the local row, then the codeword's row number and
        // value, with blanks for empty slots.
        for (CodewordEntry entry : (CodewordEntry[]) this.secondary) {
            if (entry == null) {
                formatter.format("%3d:    |   %n", Integer.valueOf(row));
                row++;
                continue;
            }
            formatter.format("%3d: %3d|%3d%n",
                    Integer.valueOf(row), Integer.valueOf(entry.rowNumber),
                    Integer.valueOf(entry.value));
            row++;
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    public final BitRow getBlackRow(BitRow row, int y)
            throws NotFoundException {
        int[] localBuckets =
                (int[]) ((HistogramBinarizer) this.primary).buckets;
        LuminanceFrame source = (LuminanceFrame) ((HistogramBinarizer) this.primary).source;
        int width = source.first;
        // A row that is too short is replaced; otherwise its words are cleared so old bits do not
        // remain.
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int numWords = row.bits.length;
            for (int i = 0; i < numWords; i++) {
                row.bits[i] = 0;
            }
        }
        int[] histogram = localBuckets;
        if (((byte[]) ((HistogramBinarizer) this.primary).luminances).length < width) {
            ((HistogramBinarizer) this.primary).luminances = new byte[width];
        }

        int i = 0;
        while (i < 32) {
            histogram[i] = 0;
            i++;
        }

        byte[] luminances =
            source.row((byte[]) ((HistogramBinarizer) this.primary).luminances, y);
        // This histogram covers every pixel of the requested row, unlike the sampled one in
        // getBinarizedMatrix.
        for (int i2 = 0; i2 < width; i2++) {
            int pixel = luminances[i2] & 255;
            histogram[pixel >> 3]++;
        }

        int blackPointEstimate = HistogramBinarizer.estimateBlackPoint(histogram);
        
        // Rows under 3 pixels are compared directly with the black point because the sharpening
        // below needs both neighbours.
        if (width < 3) {
            int x = 0;
            while (x < width) {
                if ((luminances[x] & 255) < blackPointEstimate) {
                    row.set(x);
                }
                x++;
            }
        }
        else {
            int left = luminances[0] & 255;
            int center = luminances[1] & 255;
            int x = 1;
            while (x < width - 1) {
                int right = luminances[x + 1] & 255;
                // Sharpens the centre pixel against its neighbours before comparing it. Example:
                // left 100, centre 80 and right 100 give (320 - 200) / 2 = 60. The first and last
                // pixels are never set on this path.
                int edgeVal = ((center * 4) - left - right) / 2;
                if (edgeVal < blackPointEstimate) {
                    row.set(x);
                }
                left = center;
                center = right;
                x++;
            }
        }
        return row;
    }

    public final ClipboardManager getClipboard() {
        ClipboardManager manager = (ClipboardManager) this.secondary;
        if (manager == null) {
            // Looked up once from the context in primary and then reused from secondary.
            Object systemService = ((Context) this.primary).getSystemService("clipboard");
            manager = (ClipboardManager) systemService;
            this.secondary = manager;
        }
        return manager;
    }

    // Returns the codeword of the given row, or the nearest one within four rows.
    public final CodewordEntry findNearestFrame(int row) {
        CodewordEntry[] entries = (CodewordEntry[]) this.secondary;
        CodewordEntry entry = entries[toLocalIndex(row)];
        if (entry != null) {
            return entry;
        }
        // At each distance the earlier row is tried before the later one, so an earlier row wins a
        // tie; indexes outside the array are skipped.
        for (int distance = 1; distance < 5; distance++) {
            int before = toLocalIndex(row) - distance;
            if (before >= 0) {
                CodewordEntry candidate = entries[before];
                if (candidate != null) {
                    return candidate;
                }
            }
            int after = toLocalIndex(row) + distance;
            if (after < entries.length) {
                CodewordEntry candidate = entries[after];
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public final boolean hasVisibleItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    public final InputMethodManager getInputMethodManager() {
        // The lazy value is created by the View constructor, so this only works on instances built
        // from a View.
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public final ListLayoutInfo getLayoutInfo() {
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.primary;
        if (layoutInfo == null) {
            // Throws the standard uninitialized-property error while primary has not been set,
            // which happens before any layout info is stored.
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * Leaves both slots null for the caller to fill.
     */
    public TaggedHolder(byte kind, boolean dummy) {
        this.kind = kind;
    }

    public TaggedHolder(Object primary, byte kind) {
        this.kind = kind;
        this.primary = primary;
    }

    public TaggedHolder(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(Context context) {
        this.kind = (byte) 6;
        AudioManager manager =
                (AudioManager) context.getApplicationContext().getSystemService(AudioManager.class);
        this.primary = manager;
    }

    public TaggedHolder(byte kind, Object secondary, Object primary, boolean dummy) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedHolder(Controller cg, StateHolder2 screenFlow) {
        this.kind = (byte) 26;
        this.primary = cg;
        this.secondary = StateFactory.mutableStateOf(screenFlow);
    }

    public TaggedHolder(RegionBounds bounds) {
        this.kind = (byte) 15;
        // Copies the bounds, and allots one codeword slot per row from minY to maxY inclusive.
        // Example: minY 10 and maxY 19 give 10 slots, matching toLocalIndex.
        this.primary = new RegionBounds(bounds);
        this.secondary = new CodewordEntry[bounds.maxY - bounds.minY + 1];
    }

    public TaggedHolder(uv cameraMetadata) {
        this.kind = (byte) 18;
        this.primary = cameraMetadata;
        DngCreatorSizeMismatchQuirk quirk = (DngCreatorSizeMismatchQuirk)
                Holder2.getInstance().get(DngCreatorSizeMismatchQuirk.class);
        this.secondary = quirk;
    }

    public TaggedHolder(BitGrid grid) throws NotFoundException {
        this.kind = (byte) 16;
        this.primary = grid;
        this.secondary = new GridDetector(grid);
    }

    public TaggedHolder(View view) {
        this.kind = (byte) 0;
        this.primary = view;
        BoundInitializer initializer =
                new BoundInitializer(this, (byte) 22);
        // The View-backed holder resolves its input method manager lazily, through an initializer
        // bound to this holder.
        this.secondary = LazyValues.lazy(LazyMode.NONE, initializer);
    }

    public TaggedHolder(CameraProperties cameraConfig) {
        this.kind = (byte) 14;
        this.primary = cameraConfig;
        uv cameraMetadata = cameraConfig.metadata;
        CameraCharacteristics.Key<Rect> key =
                CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object metadataObj = ((br) cameraMetadata).g(key);
        // A camera that reports no active array size fails here, so buildZoomRequest always has a
        // rectangle to crop.
        metadataObj.getClass();
        Rect sensorSize = (Rect) metadataObj;
        this.secondary = sensorSize;
    }

    public TaggedHolder(ManagerProvider flowCamera, CameraThreads chain) {
        this.kind = (byte) 9;
        // Both collaborators are null-checked up front; openCameraSafely reads the manager
        // provider from primary and the threads from secondary.
        flowCamera.getClass();
        chain.getClass();
        this.primary = flowCamera;
        this.secondary = chain;
    }

    public TaggedHolder(KeyMapper keyMapper) {
        this.kind = (byte) 27;
        this.primary = keyMapper;
        KeyCountMap histogram =
                KeyCountMaps.EMPTY;
        // Starts with an empty count map that removeMatching clears and refills on each call.
        this.secondary = new KeyCountMap();
    }

    public TaggedHolder(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = (byte) 22;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        // Colours and stop positions are copied into parallel primitive arrays; positions must
        // have at least as many entries as colors.
        for (int i2 = 0; i2 < size; i2++) {
            ((int[]) this.primary)[i2] =
                    colors.get(i2).intValue();
            ((float[]) this.secondary)[i2] =
                    positions.get(i2).floatValue();
        }
    }
    public TaggedHolder(int i, int i2) {
        this.kind = (byte) 22;
        // Two colours placed at the start and end of the range 0 to 1.
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }
    public TaggedHolder(int i, int i2, int i3) {
        this.kind = (byte) 22;
        this.primary = new int[]{i, i2, i3};
        // Three colours placed at 0, the midpoint 0.5 and 1.
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause; the return type only lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
