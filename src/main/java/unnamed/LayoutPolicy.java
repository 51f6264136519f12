package unnamed;

/** A MeasurePolicy as the screens type the Box policy (rememberBoxMeasurePolicy). */
public interface LayoutPolicy extends mp1 {
}
