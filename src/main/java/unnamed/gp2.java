package unnamed;

/** SemanticsProperties as R8 left them: R IndexForKey, w/x the horizontal/vertical scroll ranges, f CollectionInfo. */
public final class gp2 {
    public static final SemanticsKey R = new SemanticsKey("IndexForKey");
    public static final SemanticsKey w = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
    public static final SemanticsKey x = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
    public static final SemanticsKey f = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");

    private gp2() {
    }
}
