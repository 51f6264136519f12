package unnamed;

import kotlin.jvm.functions.Function1;

/** R8-merged byte lambdas for joinToString; kind 26 formats a byte as two lowercase hex digits. */
public final class ByteTransform implements Function1 {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
    }
}
