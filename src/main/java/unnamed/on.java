package unnamed;

/** LazyLayoutItemAnimator: the placement animations of a lazy list's items (none run here). */
public final class on {
}
