package unnamed;

/** LazyItemScope: an item content's receiver; LayoutScope is one. */
public interface ItemScope {
}
