/*
 * Wraps a 32-byte AES key as a transfer source whose type is always owner transfer; a key of any
 * other length makes the constructor fail.
 */
package unnamed;

public final class AesTransferKey implements TransferSource {
    public final byte[] keyBytes;

    public AesTransferKey(byte[] bArr) {
        this.keyBytes = bArr;
        if (bArr.length != 32) {
            CoroutineIntrinsics.fail("bad key size");
            throw null;
        }
    }

    @Override
    public final TransferType getType() {
        return TransferType.TRANSFER_OWNER;
    }
}
