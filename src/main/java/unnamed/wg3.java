package unnamed;

/** The value a traversable node hands down to its descendants of the same key. */
public class wg3 {
}
