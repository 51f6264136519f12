/*
 * Static helpers that each throw one fixed exception type and never return normally, so a caller
 * can end a branch in a single call. The class also serves as a two-argument function object whose
 * invoke picks an offset from the layout direction. The constructors set kind, but neither invoke
 * nor any helper reads it.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Merged throw helpers; each throws the exception its name says.
 */
public final class CoroutineIntrinsics implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the no-argument constructor; invoke never reads it, so every instance behaves
     * the same whatever kind holds.
     */
    public final byte kind;

    public CoroutineIntrinsics() {
        this.kind = 0;
    }

    /** Kind 0: Arrangement.spacedBy's alignment (size, layoutDirection) -> Alignment.Start's offset. */
    public CoroutineIntrinsics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Compares by identity with LayoutContext.Rtl: for a size of 40, right-to-left gives 40
        // and any other direction gives 0; size must be an Integer or the cast fails.
        return layoutDirection == LayoutContext.Rtl ? (Integer) size : Integer.valueOf(0);
    }

    /** Kotlin's error(): IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Failed require: IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Failed check: IllegalStateException. */
    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error("$message$value"). */
    public static void failUnexpected(Object value, String message) {
        // The message comes first and the value's string form is appended, so failUnexpected(7,
        // "bad: ") throws with "bad: 7", and a null value appends "null".
        throw new IllegalStateException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noWhenBranchMatched() {
        // Takes no message, so the thrown exception carries none.
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Reached only after a call that returns Nothing came back. */
    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    /** next() of an exhausted iterator. */
    public static void unreachable() {
        throw new NoSuchElementException();
    }
}
