/*
 * Estimates a fling's travel distance and duration from its start velocity. It uses a logarithmic
 * deceleration model, scaled by the display density and peakLevel.
 */
package unnamed;

public final class DecayCurve {
   public final float peakLevel;
   public final float physicalCoefficient;

   public DecayCurve(float peakLevel, MetricsSource metrics) {
      super();
      this.peakLevel = peakLevel;
      // Fixed constants scale the density into a physical friction coefficient.
      this.physicalCoefficient = metrics.getDensity() * 386.0878F * 160.0F * 0.84F;
   }

   public final FlingResult evaluate(float initialVelocity) {
      double deceleration = this.logDeceleration(initialVelocity);
      double scale = this.peakLevel * this.physicalCoefficient;
      float distance = (float)(Math.exp(1.7362676463664735 * deceleration) * scale);
      // Duration is in milliseconds.
      long duration = (long)(Math.exp(deceleration / 1.3582017421722412) * 1000.0);
      return new FlingResult(initialVelocity, distance, duration);
   }

   public final double logDeceleration(float initialVelocity) {
      float[] positions = FlingSpline.positions;
      float friction = this.peakLevel * this.physicalCoefficient;
      // The absolute value makes the direction irrelevant. A velocity of 0 gives log(0), which is
      // negative infinity, so both the distance and the duration come out as 0.
      return Math.log((double)(Math.abs(initialVelocity) * 0.35F) / friction);
   }
}
