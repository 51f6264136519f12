/*
 * Attaches a block that fills semantics properties to a modifier chain. The element creates one
 * node. On later passes it points that node at the new element and marks its semantics invalid.
 * When semantics are read, the node runs the current element's block on the config it is given,
 * and it reports whether it merges its descendants.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants, properties): the block fills the node's semantics. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static sr1 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    static final class Element extends AbstractStateFactory {
        final boolean merge;
        final Function1 properties;

        Element(boolean merge, Function1 properties) {
            this.merge = merge;
            this.properties = properties;
        }

        @Override
        public State create() {
            Node node = new Node();
            node.element = this;
            // spec is what applySemantics and mergesDescendants read, and update changes it in
            // later passes.
            node.spec = this;
            return node;
        }

        @Override
        public void update(State node) {
            ((Node) node).spec = this;
            // The semantics are marked invalid so that they are collected again with the new
            // block.
            node.invalidateSemantics();
        }

        @Override
        public boolean equals(Object o) {
            // The block is compared by identity. A new lambda instance with the same behaviour
            // counts as a change and leads to update.
            return o instanceof Element && ((Element) o).merge == merge && ((Element) o).properties == properties;
        }

        @Override
        public int hashCode() {
            // The hash uses the block's identity hash, so it agrees with the identity comparison
            // in equals.
            return Objects.hash(merge, System.identityHashCode(properties));
        }
    }

    static final class Node extends State implements SemanticsProvider {
        Element spec;

        @Override
        public void applySemantics(SemanticsConfig config) {
            // The block runs again on each call and writes into whatever config it is passed.
            spec.properties.invoke(config);
        }

        @Override
        public boolean mergesDescendants() {
            return spec.merge;
        }
    }
}
