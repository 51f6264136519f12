package unnamed;

/** An element of a selection. */
public final class FrameEntry {
}
