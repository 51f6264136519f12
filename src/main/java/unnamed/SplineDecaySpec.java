package unnamed;

/** SplineBasedFloatDecayAnimationSpec: a fling decay along Android's scroller spline. */
public final class SplineDecaySpec {
    public final SplineCalculator calculator;

    public SplineDecaySpec(SplineCalculator calculator) {
        this.calculator = calculator;
    }
}
