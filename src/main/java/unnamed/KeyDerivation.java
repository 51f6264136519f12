package unnamed;

/**
 * Group ids: SHA-256 of the creator's signing key followed by the 16-byte genesis nonce.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] derive(byte[] signingKey, byte[] nonce) {
        return LogEntry.sha256(ByteArrays.concat(signingKey, nonce));
    }
}
