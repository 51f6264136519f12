package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged converter lambdas of TaggedHolder.OFFSET_SCALE, taken as Offset.VectorConverter's pair:
 * kind 9 turns a packed Offset into its two-value vector, kind 10 a vector back into a packed Offset.
 */
public final class TaggedOperation implements Function1 {
    public final byte kind;

    public TaggedOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 9: {
                long offset = (Long) value;
                return new float[] {Offset.x(offset), Offset.y(offset)};
            }
            default: {
                float[] vector = (float[]) value;
                return Offset.pack(vector[0], vector[1]);
            }
        }
    }
}
