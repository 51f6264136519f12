package unnamed;

/** Alignment under another name. */
public interface DrawCallback extends Alignment {
}
