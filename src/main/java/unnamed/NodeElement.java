/*
 * Element that makes DelegatingStyleNode instances whose delegate comes from factory.create(key).
 * update swaps in a freshly created delegate, and equality and hashing both combine key and
 * factory.
 */
package unnamed;

final class NodeElement extends AbstractStateFactory {
    public final BorderStyle factory;
    public final TextStyleSpec key;

    public NodeElement(TextStyleSpec key, BorderStyle factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final rr1 create() {
        StyleDelegate delegate = this.factory.create(this.key);
        DelegatingStyleNode node = new DelegatingStyleNode();
        node.delegate = delegate;
        node.attachDelegate(delegate);
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement other = (NodeElement) obj;
        TextStyleSpec otherKey = other.key;
        TextStyleSpec ownKey = this.key;
        return ObjectUtils.areEqual(ownKey, otherKey) && this.factory.equals(other.factory);
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus factory hash: key hash 2 and factory hash 5 give 67. It uses the
        // same two fields that equals compares.
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(State state) {
        DelegatingStyleNode node = (DelegatingStyleNode) state;
        StyleDelegate delegate = this.factory.create(this.key);
        // Detaching must happen before the field is overwritten, because afterwards the node no
        // longer holds a reference to the old delegate.
        node.detachDelegate(node.delegate);
        node.delegate = delegate;
        node.attachDelegate(delegate);
    }
}
