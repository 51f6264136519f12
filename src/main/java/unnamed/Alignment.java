package unnamed;

/**
 * androidx.compose.ui.Alignment: where a box of size goes in a space (both IntSize packed, width
 * high); the result is an IntOffset (x high). Its other name, DrawCallback, extends it: alignment
 * objects should implement DrawCallback so they fit both.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
