package unnamed;

/**
 * Asks to join group key: publicKey is the joiner's signing key, name its member name, password empty when none.
 */
public final class JoinMessage implements ProtocolMessage {
    public final byte[] key;
    public final byte[] publicKey;
    public final String name;
    public final String password;

    public JoinMessage(byte[] key, byte[] publicKey, String name, String password) {
        this.key = key;
        this.publicKey = publicKey;
        this.name = name;
        this.password = password;
    }

    @Override
    public final int type() {
        return 1;
    }
}
