package unnamed;

/** The selected page of a two-pane stack and its scroll offset. */
public final class PagerController {
    public int selected;
    public float offset;
}
