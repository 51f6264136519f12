package unnamed;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

/**
 * Merged static helpers (obfuscated names). The crypto members are BouncyCastle's X25519Field
 * (field elements as 10 int limbs): F encodes five limbs to 16 bytes, B decodes 16 bytes to five
 * limbs, x copies, k is apm, W mul, V mul by 121666, j add, k0 sub, j0 sqr, z cswap, O inv and Z
 * normalize. The Compose members of this merged class are not here.
 */
public final class n93 {
    private n93() {
    }

    /** Encodes limbs x[xOff..xOff+4] into bs[off..off+15]. */
    public static void F(int xOff, int off, byte[] bs, int[] x) {
        int[] limbs = new int[10];
        System.arraycopy(x, xOff, limbs, 0, 5);
        byte[] encoded = new byte[32];
        X25519Field.encode(limbs, 0, encoded, 0);
        System.arraycopy(encoded, 0, bs, off, 16);
    }

    /** Decodes bs[off..off+15] into limbs z[zOff..zOff+4]. */
    public static void B(int off, int zOff, byte[] bs, int[] z) {
        byte[] half = new byte[32];
        System.arraycopy(bs, off, half, 0, 16);
        int[] limbs = new int[10];
        X25519Field.decode(half, 0, limbs, 0);
        System.arraycopy(limbs, 0, z, zOff, 5);
    }

    public static void x(int xOff, int zOff, int[] x, int[] z) {
        X25519Field.copy(x, xOff, z, zOff);
    }

    public static void k(int[] x, int[] y, int[] zp, int[] zm) {
        X25519Field.apm(x, y, zp, zm);
    }

    public static void W(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    public static void V(int[] x, int[] z) {
        X25519Field.mul(x, 121666, z);
    }

    public static void j(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    public static void k0(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    public static void j0(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    public static void z(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    public static void O(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    public static void Z(int[] z) {
        X25519Field.normalize(z);
    }

    /** Density(1f): the density of a layout node before it has an owner. */
    public static DensityImpl c() {
        return new DensityImpl(1.0f, 1.0f);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content): ResultUtils' button. */
    public static void i(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, g50 content, gx0 composer, int changed, int defaults) {
        ResultUtils.buttonImpl(onClick, modifier, enabled, content, composer, defaults, -2106428362);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with defaults (ResultUtils.clickable). */
    public static sr1 u(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick,
            int defaults) {
        return ResultUtils.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void a(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ResultUtils.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** material3 FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void e(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ResultUtils.SecondaryButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** currentValueOf(local) for a modifier node: the local's value where the node sits. */
    public static Object A(State node, StateMediator local) {
        return ResultUtils.read(node, local);
    }
}
