package unnamed;

/** The 3A state of a frame: auto focus, auto exposure and auto white balance. */
public final class CaptureState {
    public final Integer afState;
    public final Integer aeState;
    public final Integer awbState;

    public CaptureState(Integer afState, Integer aeState, Integer awbState) {
        this.afState = afState;
        this.aeState = aeState;
        this.awbState = awbState;
    }
}
