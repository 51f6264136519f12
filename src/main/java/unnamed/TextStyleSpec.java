package unnamed;

/**
 * Two merged names: a TextStyle (the screens' typography roles) and the foundation's
 * MutableInteractionSource (clickable, indication, text field). One object serves both: a style
 * with the interactions of the component that holds it (emit / tryEmit of kb1 interactions).
 */
public class TextStyleSpec extends b63 {
    public final kt1 interactions = new kt1();

    /** A MutableInteractionSource (with the unspecified style). */
    public TextStyleSpec() {
        super(FloatWrapper.UNSPECIFIED, TextStyle.UNIT_UNSPECIFIED, 0, TextStyle.UNIT_UNSPECIFIED, 0);
    }

    public TextStyleSpec(long color, long fontSize, int fontWeight, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }

    // An interaction source is compared by identity.
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    public boolean tryEmit(kb1 interaction) {
        return interactions.tryEmit(interaction);
    }
}
