/*
 * Maps one float coordinate from one placed node into another node's space. It pairs the float
 * with half of the source node's packed size on the other axis, transforms that packed point, and
 * unpacks the matching half of the result, with kind choosing which half.
 */
package unnamed;

public final class PackedFloatMapper {
    public final byte kind;
    public final Lambda2 function;

    public PackedFloatMapper(Lambda2 function2, byte b) {
        this.kind = b;
        this.function = function2;
    }

    // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits.
    public final float transformFloat(float f, PlacedNode placedNode, PlacedNode placedNode2) {
        switch (this.kind) {
            // Kind 0 puts f in the low half and half the size's high part in the high half, then
            // returns the low half of the result. A high part of 100 gives a partner of 50.0.
            case 0:
                long packedSize = placedNode.packedSize();
                float f2 = (int) (packedSize >> 32);
                float f3 = 2;
                return Float.intBitsToFloat((int) placedNode2.transformPoint(placedNode, (Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(f2 / f3) << 32)));
            // Any other kind mirrors kind 0. Here f goes high, half the size's low part goes low,
            // and the high half of the result is returned.
            default:
                long packedSize2 = placedNode.packedSize();
                float f5 = (int) (packedSize2 & 4294967295L);
                float f6 = 2;
                return Float.intBitsToFloat((int) (placedNode2.transformPoint(placedNode, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f5 / f6) & 4294967295L)) >> 32));
        }
    }
}
