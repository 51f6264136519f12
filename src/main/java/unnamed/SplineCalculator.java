/*
 * Computes a fling's total distance and duration from its start velocity, using a log-scaled ratio
 * of the velocity to friction times a density-scaled physical constant.
 */
package unnamed;

/** FlingCalculator: Android's scroller fling (the spline deceleration for a friction and density). */
public final class SplineCalculator {
    /** ln(0.78) / ln(0.9). */
    private static final double DECELERATION_RATE = 2.3582017421722412;
    public final float friction;
    public final float physicalCoefficient;

    public SplineCalculator(float friction, float density) {
        this.friction = friction;
        // GravityEarth * InchesPerMeter * density * 160 * the platform's scroll friction (0.84).
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160.0f * 0.84f;
    }

    public final double splineDeceleration(float velocity) {
        // The natural log of 0.35 times |velocity| over friction times the coefficient; zero
        // velocity gives minus infinity, so distance and duration both come out 0.
        return Math.log(0.35f * Math.abs(velocity) / (double) (friction * physicalCoefficient));
    }

    public final SplineFlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        // With rate about 2.358, rate−1 is about 1.358, so distance scales by exp(l·1.736) and
        // duration by exp(l·0.736) seconds, which is then multiplied by 1000 for ms.
        double decelMinusOne = DECELERATION_RATE - 1.0;
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        return new SplineFlingInfo(velocity, distance, duration);
    }
}
