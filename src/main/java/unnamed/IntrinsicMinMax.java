package unnamed;

/** Which intrinsic an IntrinsicMeasurableWrapper answers: the min or the max. */
public enum IntrinsicMinMax {
    Min,
    Max
}
