package unnamed;

/** DecayAnimationSpec (a vectorized spline decay): the float decay spec DecayAnimation runs on. */
public final class DecayConfig {
    public final SplineDecaySpec decaySpec;

    public DecayConfig(SplineDecaySpec decaySpec) {
        this.decaySpec = decaySpec;
    }
}
