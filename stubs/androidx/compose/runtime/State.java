package androidx.compose.runtime;

/**
 * Stand-in for Compose's State (Compose is not served): a value holder whose reads are observed.
 * The project's own copy (unnamed.StateHolder2 and the other state classes) implements it.
 */
public interface State<T> {
    T getValue();
}
