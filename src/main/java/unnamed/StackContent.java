/*
 * Composes each content lambda of the list in order with the caller's composer, whatever the kind.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content lambdas; kind 1 composes each content of the list in turn. */
public final class StackContent implements Function2 {
    public final List contents;
    public final byte kind;

    public StackContent(List contents, byte kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each element must be a Function2 and receives 0 as its changed flags; an empty list
        // composes nothing.
        for (Object content : contents) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
