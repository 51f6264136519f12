package unnamed;

/** A MutableState under another name. */
public interface m52 extends ju1 {
}
