package unnamed;

/** PressInteraction.Press under its short name: the packed press position. */
public final class ra2 implements kb1 {
    public final long pressPosition;

    public ra2(long pressPosition) {
        this.pressPosition = pressPosition;
    }

    @Override
    public String toString() {
        return "Press(" + pressPosition + ")";
    }
}
