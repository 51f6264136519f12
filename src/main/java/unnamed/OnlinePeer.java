package unnamed;

/**
 * A peer currently reachable, as listed by the repository.
 */
public interface OnlinePeer {
}
