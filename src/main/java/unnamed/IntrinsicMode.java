package unnamed;

/** IntrinsicSize: Min or Max. */
public enum IntrinsicMode {
    Min,
    Max
}
