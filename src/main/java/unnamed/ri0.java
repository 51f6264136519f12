package unnamed;

/** The second argument of a hover icon node (how far its touch bounds reach); kept, not read here. */
public interface ri0 {
}
