package unnamed;

/** AnimationState of a Float under its short name (dj.a creates one). */
public class vd extends AnimationState {
    public vd(float value, float velocity) {
        super(value, velocity);
    }
}
