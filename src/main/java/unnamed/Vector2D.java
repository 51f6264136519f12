package unnamed;

/** An animation vector of two values (Compose's AnimationVector2D). */
public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
