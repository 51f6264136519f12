/*
 * Gives the start-edge offset for a spaced arrangement: zero when left to right, and the whole
 * size when right to left.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 0: Arrangement.spacedBy's alignment (size, layoutDirection) -> Alignment.Start's offset. */
public final class SpacingAlignment implements Function2 {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Example: size 40 gives 40 under Rtl, otherwise 0.
        return layoutDirection == LayoutContext.Rtl ? (Integer) size : Integer.valueOf(0);
    }
}
