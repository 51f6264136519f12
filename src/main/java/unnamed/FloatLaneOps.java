/*
 * Arithmetic on packed longs that carry one float in their low 32 bits, as the aa2 and ul2
 * operations need: add, subtract, scale, sign, magnitude and boxing all read and write that lane.
 * The source function supplies the rest. a and roundMagnitude read it as a Boolean that selects
 * the low or high lane, while d reads it as an ab1 whose packed offset shifts the bounds.
 */
package unnamed;

public final class FloatLaneOps implements aa2, ul2 {
    public final pv0 source;

    public FloatLaneOps(pv0 source) {
        this.source = source;
    }

    // Reads the float packed into the low 32 bits.
    public static float lowFloat(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Example: low 3.0 and high -5.0 give 3 < 5, so the high lane dominates; with useLow false the
     * result holds -5.0, with useLow true it is 0.0. Ties go to the low lane.
     */
    @Override
    public final long a(long j) {
        boolean useLow = (Boolean) source.invoke();
        int lowBits = (int) (j & 4294967295L);
        float fAbs = Math.abs(Float.intBitsToFloat(lowBits));
        int highBits = (int) (j >> 32);
        float fAbs2 = Math.abs(Float.intBitsToFloat(highBits));
        float f = 0.0f;
        // Keep the dominant component only when it lies on the selected lane.
        if (fAbs >= fAbs2) {
            if (useLow) {
                f = Float.intBitsToFloat(lowBits);
            }
        } else if (!useLow) {
            f = Float.intBitsToFloat(highBits);
        }
        return Float.floatToRawIntBits(f);
    }

    @Override
    public final long b(long j, long j2) {
        return Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & j2)));
    }

    @Override
    public final boolean c(long j) {
        // Magnitudes under 0.5 give true, so 0.4 and -0.4 both pass and 0.5 does not.
        return Math.abs(Float.intBitsToFloat((int) (j & 4294967295L))) < 0.5f;
    }

    @Override
    public final long d(long j, long j2, eb1 bounds, mf1 layoutDirection) {
        // The high halves are placed with the Ltr flag of the layout direction and the low halves
        // with true, each after adding the offset's matching half to bounds.a or bounds.b. The two
        // ints are then packed high and low again.
        long offset = ((ab1) source.invoke()).a;
        return (long) ep1.k(bounds.a + (int) (offset >> 32), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == mf1.Ltr) << 32
                | ep1.k(bounds.b + (int) (offset & 4294967295L), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true) & 4294967295L;
    }

    public final Object boxValue(long j) {
        return Float.valueOf(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final long fromNumber(Object obj) {
        return Float.floatToRawIntBits(((Number) obj).floatValue());
    }

    public final vd createSpringSpec() {
        return dj.a(0.0f, 30);
    }

    public final long signum(long j) {
        return Float.floatToRawIntBits(Math.signum(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    public final long add(long j, long j2) {
        return Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (4294967295L & j2)));
    }

    public final float absValue(long j) {
        return Math.abs(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final long multiply(float f, long j) {
        return Float.floatToRawIntBits(f * Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final long roundMagnitude(long j) {
        float value = Float.intBitsToFloat((int) (j & 4294967295L));
        // The value is not changed: its bits stay in the low half when source yields true and are
        // shifted into the high half otherwise.
        return ((Boolean) source.invoke()).booleanValue() ? Float.floatToRawIntBits(value) & 4294967295L : (long) Float.floatToRawIntBits(value) << 32;
    }
}
