package unnamed;

/** TraversableNode: a node that traversals of the same key find among ancestors or descendants. */
public interface b93 {
    Object getTraverseKey();
}
