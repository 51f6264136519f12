package unnamed;

/**
 * The CreationExtras.Key objects of the lifecycle copy (merged; kind 3 is APPLICATION_KEY).
 * Keys compare by identity.
 */
public final class ApplicationKey {
    public final byte kind;

    public ApplicationKey(byte kind) {
        this.kind = kind;
    }
}
