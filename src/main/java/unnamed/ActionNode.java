/*
 * Hands all three constructor ints unchanged to BaseNode's constructor.
 */
package unnamed;

public abstract class ActionNode extends BaseNode {
    public ActionNode(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
