package unnamed;

/** A modifier node's side that other nodes reach (DelegatableNode), under another name. */
public interface MediaSourceBase extends Callbacks {
}
