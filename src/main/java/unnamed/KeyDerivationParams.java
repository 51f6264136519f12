package unnamed;

/** The salt and info of the HKDF that derives the engine's 32-byte seed from its private key (none given). */
public final class KeyDerivationParams {
    public static byte[] salt;
    public static byte[] info;

    private KeyDerivationParams() {
    }
}
