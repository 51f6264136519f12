package unnamed;

/** PressInteraction.Cancel: the press that was cancelled. */
public final class CancelledValue implements kb1 {
    public final ra2 press;

    public CancelledValue(ra2 press) {
        this.press = press;
    }
}
