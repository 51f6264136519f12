package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * What a reader decoded: the text, the raw bytes when the format has them, the points where the
 * barcode was found and the format, plus optional metadata.
 */
public final class DecodeResult {
    public final String text;
    public final byte[] rawBytes;
    public final Vector2[] points;
    public final BarcodeFormat format;
    public Map<ResultMetadataType, Object> metadata;

    public DecodeResult(String text, byte[] rawBytes, Vector2[] points, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (this.metadata == null) {
            this.metadata = new EnumMap<>(ResultMetadataType.class);
        }
        this.metadata.put(type, value);
    }

    public final void putAllMetadata(Map<ResultMetadataType, Object> values) {
        if (values != null) {
            if (this.metadata == null) {
                this.metadata = values;
            } else {
                this.metadata.putAll(values);
            }
        }
    }
}
