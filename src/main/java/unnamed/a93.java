package unnamed;

/** TraversableNode.TraversalAction: what a traversal does after visiting a node. */
public enum a93 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
