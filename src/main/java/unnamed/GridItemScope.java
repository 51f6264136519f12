package unnamed;

/** SingleChoiceSegmentedButtonRowScope: the row its segments are laid out in. */
public interface GridItemScope {
}
