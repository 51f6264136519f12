package unnamed;

/** An output a camera processing node delivers to its sink. */
public interface OutputSurface {
}
