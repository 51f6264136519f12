package unnamed;

/** A scroll state that can jump to an item index. */
public interface ScrollController extends ScrollTarget {
    void scrollTo(int index);
}
