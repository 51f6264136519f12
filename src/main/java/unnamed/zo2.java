/*
 * Forwards the modifier, merge flag and property block unchanged to SemanticsModifiers.semantics
 * and returns its result.
 */
package unnamed;

/** Modifier.semantics(mergeDescendants, properties) under its short name. */
public final class zo2 {
    private zo2() {
    }

    public static sr1 a(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
