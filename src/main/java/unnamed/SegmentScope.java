package unnamed;

/** SingleChoiceSegmentedButtonRowScope: the segmented buttons' receiver; LayoutScope is one. */
public interface SegmentScope {
}
