package unnamed;

/** An option of a stream's output configuration. */
public final class StreamOption {
}
