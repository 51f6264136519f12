/*
 * Concrete s83 node that adds nothing; it passes its key and next link to the s83 constructor.
 */
package unnamed;

public final class SubNode extends s83 {

    public SubNode(NodeKey key, s83 next) {
        super(key, next);
    }
}
