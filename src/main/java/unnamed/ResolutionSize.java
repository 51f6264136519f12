package unnamed;

/** SurfaceConfig.ConfigSize: the resolution classes of a stream, smallest first. */
public enum ResolutionSize {
    X_VGA,
    S720P_16_9,
    S1080P_4_3,
    S1080P_16_9,
    S1440P_16_9,
    UHD,
    MAXIMUM_4_3,
    MAXIMUM_16_9
}
