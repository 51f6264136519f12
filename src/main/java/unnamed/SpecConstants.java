package unnamed;

/** The delegated semantics properties of SemanticsPropertiesKt, in declaration order. */
public final class SpecConstants {
    public static final Slot[] slots = {
        new Slot("stateDescription"), new Slot("contentDescription"), new Slot("role"),
        new Slot("progressBarRangeInfo"), new Slot("testTag"), new Slot("editableText"),
    };

    private SpecConstants() {
    }
}
