package unnamed;

/**
 * A named marker object compared by identity (kotlinx's internal Symbol). Kind 1 is the only kind
 * constructed; it prints as <name>.
 */
public final class NamedMarker {
    public final String name;
    public final byte kind;

    public NamedMarker(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
