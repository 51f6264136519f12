package unnamed;

/** The rounded outline a border is drawn along: its corner radius packed as (x, y) floats. */
public final class CornerRadii {
    public final long cornerRadius;

    public CornerRadii(long cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
