package unnamed;

/**
 * A node another node can delegate to (DelegatableNode): modifier nodes (State) made to be
 * delegates implement it; DelegatingNode.attachDelegate takes one.
 */
public interface StyleDelegate extends Callbacks, qf0 {
}
