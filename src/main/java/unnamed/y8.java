package unnamed;

/** An image reader (CameraX's AndroidImageReaderProxy): X is its lock, V whether it is closed. */
public final class y8 {
    public final Object X = new Object();
    public boolean V;
}
