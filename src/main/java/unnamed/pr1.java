package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier.Companion under its short name: the empty modifier. Its one object is declared here
 * only, so pr1.a, ModifierCompanion.INSTANCE, DEFAULT and EMPTY are the same field's value.
 */
public class pr1 implements sr1 {
    public static final ModifierCompanion a = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = a;
    public static final ModifierCompanion DEFAULT = a;
    public static final ModifierCompanion EMPTY = a;

    pr1() {
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final sr1 then(Modifier other) {
        return (sr1) other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
