/*
 * A single ChannelAction whose type code picks one conversion. Codes 0 to 15 convert between typed
 * values and vector holders: one-float values, packed 64-bit pairs with x in the high 32 bits and
 * y in the low 32, and four-float rectangles, each with its inverse on the neighbouring code.
 * Codes 16 to 20 read a field or pass a value through, and any other code extracts the active
 * physical camera id from a capture holder.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class PhysicalIdConverter implements ChannelAction {
    public final byte type;

    public PhysicalIdConverter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                int intValue = (Integer) value;
                return new Vector1D(intValue);
            }
            case 1:
                // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                return (int) ((Vector1D) value).value;
            case 2: {
                DpValue dp = (DpValue) value;
                return new Vector1D(dp.value);
            }
            case 3: {
                float floatValue = ((Vector1D) value).value;
                return new DpValue(floatValue);
            }
            case 4: {
                PackedDpOffset dpOffset = (PackedDpOffset) value;
                // Adding 0.0f turns a -0.0 component into +0.0 and leaves every other value
                // unchanged.
                return new Vector2D(Float.intBitsToFloat((int) (dpOffset.packedValue >> 32)) + 0.0f,
                        Float.intBitsToFloat((int) (dpOffset.packedValue & 4294967295L)) + 0.0f);
            }
            case 5: {
                Vector2D vector = (Vector2D) value;
                float x = vector.x;
                float y = vector.y;
                // The low word is masked so a negative y's sign extension cannot overwrite x; for
                // example x 1.0f (bits 0x3F800000) and y 2.0f (bits 0x40000000) pack to
                // 0x3F80000040000000.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new PackedDpOffset(packed);
            }
            case 6: {
                PackedSize size = (PackedSize) value;
                return new Vector2D(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                        Float.intBitsToFloat((int) (size.packedValue & 4294967295L)));
            }
            case 7: {
                Vector2D vector = (Vector2D) value;
                float x = vector.x;
                float y = vector.y;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new PackedSize(packed);
            }
            case 8: {
                PackedOffset offset = (PackedOffset) value;
                return new Vector2D(Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                        Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
            }
            case 9: {
                Vector2D vector = (Vector2D) value;
                float x = vector.x;
                float y = vector.y;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new PackedOffset(packed);
            }
            case 10: {
                PackedIntOffset intOffset = (PackedIntOffset) value;
                long packed = intOffset.packedValue;
                // The (int) casts on the signed shift and the masked low word recover negative x
                // and y as well as positive ones.
                return new Vector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 11: {
                Vector2D vector = (Vector2D) value;
                // Math.round rounds halves upward, so 1.5 packs as 2 and -1.5 as -1.
                long packed = (long) Math.round(vector.x) << 32 | Math.round(vector.y) & 4294967295L;
                return new PackedIntOffset(packed);
            }
            case 12: {
                PackedIntSize intSize = (PackedIntSize) value;
                long packed = intSize.packedValue;
                return new Vector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 13: {
                Vector2D vector = (Vector2D) value;
                // 宽高不小于 0
                int width = Math.round(vector.x);
                // For example a vector (-3.4, 7.6) rounds to -3 and 8 and packs as width 0, height
                // 8.
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.y);
                int clampedHeight = height >= 0 ? height : 0;
                return new PackedIntSize((long) clampedWidth << 32 | clampedHeight & 4294967295L);
            }
            case 14: {
                RectBounds rect = (RectBounds) value;
                return new Vector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 15: {
                Vector4D vector = (Vector4D) value;
                return new RectBounds(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 16:
                return ((Vector1D) value).value;
            case 17:
                return ((CaptureState) value).afState;
            case 18:
                return ((CaptureState) value).aeState;
            case 19:
                return ((CaptureState) value).awbState;
            case 20: {
                CameraMode mode = (CameraMode) value;
                mode.getClass();
                return mode;
            }
            default: {
                CaptureHolder holder = (CaptureHolder) value;
                holder.getClass();
                ExtendedCaptureHolder extended = holder instanceof ExtendedCaptureHolder ? ((ExtendedCaptureHolder) holder) : null;
                if (extended != null) {
                    // Lookup order is CaptureMetadata unwrapped from an ExtendedCaptureHolder,
                    // then a CaptureResult unwrapped from it, then the holder's own
                    // getCaptureResult; the first id found is returned, but an empty id from
                    // CaptureMetadata ends the search with null instead of falling through.
                    CaptureMetadata metadata = (CaptureMetadata) extended.unwrapAs(CaptureMetadata.class);
                    if (metadata != null) {
                        CaptureResult.Key<String> key = CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID;
                        key.getClass();
                        String metadataId = metadata.result.get(key);
                        if (metadataId != null) {
                            return (metadataId == null || metadataId.length() == 0) ? null : metadataId;
                        }
                    }
                }
                String physicalId = null;
                CaptureResult extendedResult;
                if (extended == null) {
                    extendedResult = null;
                } else {
                    extendedResult = (CaptureResult) extended.unwrapAs(CaptureResult.class);
                }
                if (extendedResult != null) {
                    physicalId = extendedResult.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID);
                }
                // The holder's own CaptureResult is consulted only when no id was found yet;
                // without one the method returns null, and an empty id is likewise returned as
                // null.
                if (physicalId == null) {
                    CaptureResult holderResult = holder.getCaptureResult();
                    if (holderResult == null) {
                        return physicalId;
                    }
                    physicalId = holderResult.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID);
                }
                return (physicalId == null || physicalId.length() == 0) ? null : physicalId;
            }
        }
    }
}
