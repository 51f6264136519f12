package unnamed;

/** BouncyCastle's default crypto-services constraints (they allow everything). */
public final class mc0 {
}
