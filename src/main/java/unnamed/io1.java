package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

/**
 * Merged static helpers (obfuscated names): withContext, delay and a null-safe array copy. The UI
 * and crypto members of this merged class (c, n, u, E, F, U, V, Y, j field) are not here.
 */
public final class io1 {
    /** withContext(context, block) for state machines that pass their continuation. */
    /** Cached button labels of the join request rows and the password row. */
    public static g50 U;
    public static g50 V;
    public static g50 Y;

    /** Switch(checked, onCheckedChange, modifier, enabled, colors); defaults bit 3 keeps it enabled, bit 4 the default colours. */
    public static void c(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            gx0 composer, int changed, int defaults) {
        rv0 onChange = onCheckedChange instanceof rv0 ? (rv0) onCheckedChange : onCheckedChange::invoke;
        pm0.g(Boolean.valueOf(checked), modifier, (defaults & 16) == 0 ? (rk1) colors : null, enabled || (defaults & 8) != 0 ? onChange : null,
                composer, changed);
    }

    public static Object X(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** delay(timeMillis) for state machines that pass their continuation. */
    public static Object o(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * The Ed25519 public point of a 32-byte seed (SHA-512, clamp, times the base point), affine and
     * normalised: x in limbs 0..9, y in limbs 10..19.
     */
    public static ol0 s(byte[] seed) {
        byte[] publicKey = new byte[32];
        org.bouncycastle.math.ec.rfc8032.Ed25519.generatePublicKey(seed, 0, publicKey, 0);
        boolean odd = (publicKey[31] & 0x80) != 0;
        byte[] yBytes = publicKey.clone();
        yBytes[31] &= 0x7f;
        // x from the curve equation x^2 = (y^2 - 1) / (d y^2 + 1), with the sign bit's parity.
        java.math.BigInteger p = java.math.BigInteger.ONE.shiftLeft(255).subtract(java.math.BigInteger.valueOf(19));
        java.math.BigInteger d = java.math.BigInteger.valueOf(-121665).multiply(java.math.BigInteger.valueOf(121666).modInverse(p)).mod(p);
        byte[] bigEndian = new byte[32];
        for (int i = 0; i < 32; i++) {
            bigEndian[i] = yBytes[31 - i];
        }
        java.math.BigInteger y = new java.math.BigInteger(1, bigEndian);
        java.math.BigInteger y2 = y.multiply(y).mod(p);
        java.math.BigInteger x2 = y2.subtract(java.math.BigInteger.ONE).multiply(d.multiply(y2).add(java.math.BigInteger.ONE).modInverse(p)).mod(p);
        java.math.BigInteger x = x2.modPow(p.add(java.math.BigInteger.valueOf(3)).shiftRight(3), p);
        if (!x.multiply(x).subtract(x2).mod(p).equals(java.math.BigInteger.ZERO)) {
            x = x.multiply(java.math.BigInteger.TWO.modPow(p.subtract(java.math.BigInteger.ONE).shiftRight(2), p)).mod(p);
        }
        if (x.testBit(0) != odd) {
            x = p.subtract(x).mod(p);
        }
        byte[] xBytes = new byte[32];
        byte[] magnitude = x.toByteArray();
        for (int i = 0; i < magnitude.length && i < 32; i++) {
            xBytes[i] = magnitude[magnitude.length - 1 - i];
        }
        int[] limbs = new int[20];
        org.bouncycastle.math.ec.rfc7748.X25519Field.decode(xBytes, 0, limbs, 0);
        org.bouncycastle.math.ec.rfc7748.X25519Field.decode(yBytes, 0, limbs, 10);
        return new ol0(limbs);
    }

    /** A copy of data, or null for null. */
    public static byte[] j(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** The distance of a packed hit distance (HitTestResult.a()). */
    public static float u(long distanceAndInLayer) {
        return Float.intBitsToFloat((int) (distanceAndInLayer >> 32));
    }

    /** Whether a packed hit distance is in a layer. */
    public static boolean F(long distanceAndInLayer) {
        return (distanceAndInLayer & 1L) != 0;
    }

    /** Whether a packed hit distance was only in the widened touch bounds. */
    public static boolean E(long distanceAndInLayer) {
        return (distanceAndInLayer & 2L) != 0;
    }

    /** The labelled row (field j; the byte copy j(byte[]) above is another member). */
    public static final LabelRow j = new LabelRow();

    /** A clickable row of its label followed by its content (the label must not be blank). */
    public static final class LabelRow {
        public void n(String label, Boolean showLabel, w90 config, gw0 content, pv0 onClick, Composer composer, int changed) {
            composer.startReplaceGroup(-1461925071);
            Modifier row = ResultUtils.clickable(SizeKt.FILL_MAX_WIDTH, true, null, null, onClick, 6);
            BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), row, (c, ch) -> {
                if (Boolean.TRUE.equals(showLabel)) {
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                }
                content.invoke(config, c, 0);
                return kotlin.Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        }
    }
}
