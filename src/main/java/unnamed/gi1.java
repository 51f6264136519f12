package unnamed;

/** LazyLayoutMeasurePolicy: measures a lazy layout, composing its items on demand through the scope. */
public interface gi1 {
    MeasureResult measure(hh1.MeasureScopeImpl scope, long constraints);
}
