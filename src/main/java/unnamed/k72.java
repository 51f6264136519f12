package unnamed;

/**
 * androidx.compose.runtime.CompositionLocalMap: the composition locals in scope where the
 * composer hands it out; the composer's copy implements it.
 */
public interface k72 {
}
