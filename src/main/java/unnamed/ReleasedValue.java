package unnamed;

/** PressInteraction.Release: the press that ended. */
public final class ReleasedValue implements kb1 {
    public final ra2 press;

    public ReleasedValue(ra2 press) {
        this.press = press;
    }
}
