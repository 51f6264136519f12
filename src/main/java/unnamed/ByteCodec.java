package unnamed;

/** A merged singleton (by kind) that is only kept (Codecs.SECONDARY). */
public final class ByteCodec {
    public final byte kind;

    public ByteCodec(byte kind) {
        this.kind = kind;
    }
}
