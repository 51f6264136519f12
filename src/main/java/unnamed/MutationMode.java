package unnamed;

/** How a graphics layer's animated targets are being changed. */
public enum MutationMode {
    Mutating,
    MutatingCatchingUp
}
