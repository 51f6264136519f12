package unnamed;

/** The scope of a labelled slot (the label row's receiver); the layouts' scope object is one. */
public interface y90 {
}
