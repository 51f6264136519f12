package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The scan screen's image analyzer: while isScanning says so, decodes each camera frame's
 * luminance plane with the QR decoder (MultiFormatReader, QR codes only) and hands the text of a
 * found code to onScanned. A frame without a code is skipped. Every frame is closed.
 */
public final class ScanAnalyzer implements ImageAnalysis.Analyzer {
    public final Function0<Boolean> isScanning;
    public final Function1<String, ?> onScanned;
    public final MultiFormatReader reader;

    public ScanAnalyzer(Function0<Boolean> isScanning, Function1<String, ?> onScanned) {
        this.isScanning = isScanning;
        this.onScanned = onScanned;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        this.reader = new MultiFormatReader();
        this.reader.setHints(hints);
    }

    @Override
    public void analyze(ImageProxy image) {
        String text = null;
        try {
            if (this.isScanning.invoke()) {
                text = this.reader.decodeInternal(new FrameBitmap(luminance(image))).text;
            }
        } catch (NotFoundException notFound) {
            // no code in this frame
        } finally {
            this.reader.reset();
            image.close();
        }
        if (text != null) {
            this.onScanned.invoke(text);
        }
    }

    // Plane 0 (Y) of a YUV_420_888 frame as a window of width by height over its row stride.
    public static LuminanceFrame luminance(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        if (pixelStride == 1) {
            byte[] data = new byte[rowStride * height];
            buffer.get(data, 0, Math.min(data.length, buffer.remaining()));
            return new LuminanceFrame(data, rowStride, height, 0, 0, width, height);
        }
        byte[] data = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                data[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new LuminanceFrame(data, width, height, 0, 0, width, height);
    }
}
