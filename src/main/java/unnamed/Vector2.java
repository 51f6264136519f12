/*
 * Immutable float point with value equality, a bit-based hash, an "(x,y)" text form and a distance
 * helper that delegates to CompatUtilsKt.distanceF.
 */
package unnamed;

public class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Vector2 a, Vector2 b) {
        return CompatUtilsKt.distanceF(a.x, a.y, b.x, b.y);
    }

    @Override
    public final boolean equals(Object obj) {
        // Because of instanceof, a subclass instance equals a Vector2 that has the same
        // coordinates.
        if (obj instanceof Vector2) {
            Vector2 vector2 = (Vector2) obj;
            return x == vector2.x && y == vector2.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(y) + (Float.floatToIntBits(x) * 31);
    }

    @Override
    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
