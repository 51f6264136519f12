/*
 * Groups static helpers: a lazily built delete icon kept in a cache, a Bundle builder from
 * key/value pairs, and two Composer helpers, one resolving a modifier and one keeping a composable
 * lambda across recompositions. Only the icon cache is state shared between calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

/** R8-merged statics: androidx.core.os.bundleOf. */
public final class dv1 {
    /**
     * Set on the first call of u() and returned by later calls.
     */
    private static DialogScope deleteIcon;

    private dv1() {
    }

    /** Icons.Filled.Delete (24 x 24), built once. */
    public static DialogScope u() {
        DialogScope icon = deleteIcon;
        // Only the first call builds the vector; later calls return the cached instance.
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 0);
            // First subpath, a rectangle with rounded bottom corners: from (6,19) a relative cubic
            // ends at (8,21), then right 8 to (16,21), a cubic to (18,19), up to y 7, left to x 6
            // and down to y 19.
            path.addMoveTo(6.0f, 19.0f);
            path.addRelativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.addRelativeHorizontalTo(8.0f);
            path.addRelativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.addVerticalTo(7.0f);
            path.addHorizontalTo(6.0f);
            path.addVerticalTo(19.0f);
            path.addClose();
            // Second subpath: from (19,4) left 3.5 to (15.5,4), to (14.5,3), left 5 to (9.5,3), to
            // (8.5,4), left to x 5, down to y 6, right 14 to (19,6) and up to y 4.
            path.addMoveTo(19.0f, 4.0f);
            path.addRelativeHorizontalTo(-3.5f);
            path.addLineTo(14.5f, 3.0f);
            path.addRelativeHorizontalTo(-5.0f);
            path.addLineTo(8.5f, 4.0f);
            path.addHorizontalTo(5.0f);
            path.addVerticalTo(6.0f);
            path.addRelativeHorizontalTo(14.0f);
            path.addVerticalTo(4.0f);
            path.addClose();
            // Both subpaths are added as one path, so they share one fill.
            ImageVectorBuilder.addPath(builder, path.commands, new uu2(-72057594037927936L));
            icon = builder.build();
            deleteIcon = icon;
        }
        return icon;
    }

    /** bundleOf(pairs): each pair's value put under its key by the value's type. */
    public static Bundle o(y42... pairs) {
        // Sized to the pair count; a repeated key keeps the later pair's value, since each put
        // overwrites.
        Bundle bundle = new Bundle(pairs.length);
        for (y42 pair : pairs) {
            // Keys must be Strings; a key of another type throws ClassCastException.
            String key = (String) pair.U;
            Object value = pair.V;
            // A null value is stored as a null String, whatever its intended type.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are sorted by element type, e.g. a String[] fails the Parcelable
                // test, passes the String test and goes to putStringArray; an array of
                // Serializable elements is stored whole with putSerializable.
                Class component = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(component)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(component)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(component)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(component)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    // An unsupported element type throws, naming the type and the key.
                    throw new IllegalArgumentException("Illegal value array type " + component.getCanonicalName() + " for key \"" + key + '"');
                }
            } else if (value instanceof Serializable) {
                // This comes before the IBinder, Size and SizeF tests, so a value that is also
                // Serializable is stored here.
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                // A value matching no supported type throws, naming its class and key.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** Composer.materialize(modifier): the modifier resolved for the node. */
    public static sr1 A(Composer composer, Modifier modifier) {
        return (sr1) ComposeSupport.applyDefaults(composer, modifier);
    }

    /** rememberComposableLambda(key, tracked = true, block): kept in the composer's slot, its block updated. */
    public static g50 D(int key, Object block, Composer composer) {
        // Reads the composer's current slot, so this must run at the same point of composition
        // each time.
        Object value = composer.rememberedValue();
        // EMPTY means the slot has no value yet: a new tracked lambda is created and stored there.
        if (value == Composer.EMPTY) {
            g50 lambda = new g50(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        g50 lambda = (g50) value;
        // On later compositions the same lambda object is kept and only its block replaced; the
        // key passed then is not used.
        lambda.update(block);
        return lambda;
    }
}
