package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.Modifier: an ordered chain of elements. Its other names (UiModifier, sr1)
 * extend it and every modifier object is an sr1, so then() returns sr1 and fits all three.
 */
public interface Modifier {
    /** Folds the elements from the first (outermost) to the last. */
    Object foldIn(Object initial, Function2 operation);

    /** Folds the elements from the last to the first. */
    Object foldOut(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    boolean all(Function1 predicate);

    default sr1 then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return (sr1) this;
        }
        return new CombinedModifier(this, other);
    }
}
