package unnamed;

/** LazyItemScope: the receiver of a lazy list item's content (LayoutScope.INSTANCE here). */
public interface yg1 {
}
