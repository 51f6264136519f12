package unnamed;

/** The ripple animation state of one press (its start position and progress). */
public final class DialogState {
    public long startPosition;
    public float progress;
}
