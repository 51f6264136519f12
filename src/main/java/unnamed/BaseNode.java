/*
 * Abstract base holding a fixed minimum width and height. Subclasses override apply and
 * createNode, whose defaults pass context.c(0) to the value provider and return null, and toString
 * gives the runtime class's simple name.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class BaseNode {
    public final int minWidth;
    public final int minHeight;

    // An operation with no int or object arguments.
    public BaseNode() {
        this(0, 0);
    }

    public BaseNode(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    // Bits 0 and 1 of the mask replace the matching argument with 0.
    public BaseNode(int i, int i2, int mask) {
        // Example: new BaseNode(5, 9, 2) keeps 5 and zeroes 9, giving (5, 0), while mask 3 gives
        // (0, 0).
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? 0 : i2);
    }

    public void apply(ActionContext context, Snapshot snapshot, ValueProvider valueProvider, Metadata parent, Callback2 fanOutConsumer) {
        valueProvider.a(context.c(0));
    }

    public ax0 createNode(ActionContext resolverContext) {
        return null;
    }

    @Override
    public final String toString() {
        String nameImpl = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        if (nameImpl == null) {
            nameImpl = "";
        }

        return nameImpl;
    }

}
