/*
 * Gives a single modifier element the behaviour of a one-link chain. Each fold calls the operation
 * exactly once with this element, and any and all both return the predicate's result for this
 * element alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.Modifier.Element: a single link of a modifier chain. */
public interface UiModifierElement extends sr1 {
    @Override
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /**
     * foldOut passes the element first and the accumulator second, the reverse of foldIn.
     */
    @Override
    default Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
