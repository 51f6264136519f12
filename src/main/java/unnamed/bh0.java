/*
 * A plain immutable holder: the constructor stores the four packed colour longs in the order
 * given, and nothing in this class reads or changes them afterwards.
 */
package unnamed;

/** IconButtonColors: container and content colours, enabled and disabled (packed Color longs). */
public final class bh0 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public bh0(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
