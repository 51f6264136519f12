package unnamed;

/** A constant the drag detector reads (and drops) before it takes the axis coordinate. */
public final class AxisConstants {
    public static final int DEFAULT = 0;

    private AxisConstants() {
    }
}
