package unnamed;

/**
 * A PBKDF2-HMAC-SHA256 password hash: salt, iteration count and derived key.
 */
public final class PasswordHash {
    public final byte[] salt;
    public final int iterations;
    public final byte[] hash;

    public PasswordHash(byte[] salt, int iterations, byte[] hash) {
        this.salt = salt;
        this.iterations = iterations;
        this.hash = hash;
    }
}
