/*
 * Single-method contract turning scope, measurable and constraints into a MeasureResult.
 */
package unnamed;

public interface MediaSourceFactory extends MediaSourceBase {
    MeasureResult createPeriod(MeasureScope measureScope, Measurable measurable, long constraints);
}
