package unnamed;

/** AndroidFlingSpline.flingPosition's result: the fling curve of FlingSpline at a fraction of the time. */
public final class SplineCurve {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private SplineCurve(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /** The fraction of the distance covered, and the curve's slope, at a fraction of the time. */
    public static SplineCurve positionAt(float time) {
        return new SplineCurve(FlingSpline.position(time), FlingSpline.velocity(time));
    }
}
