/*
 * Wraps a raw byte array as one kind of invite result.
 */
package unnamed;

public final class ByteArrayKey implements InviteResult {

    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
