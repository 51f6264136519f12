package androidx.compose.runtime;

/**
 * Stand-in for Compose's MutableState: a State whose writes schedule recomposition of its readers.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
