package unnamed;

/** Which side an IntrinsicMeasurableWrapper answers for. */
public enum IntrinsicDimension {
    Width,
    Height
}
