/*
 * Defines the keys that semantics properties and actions are stored under in a SemanticsReceiver.
 * Only content description and text supply a merge policy. Every other key keeps the parent's
 * value when a parent merges its descendants, and takes the child's value only when the parent has
 * none.
 */
package unnamed;

/**
 * The semantics properties and actions (SemanticsProperties / SemanticsActions). Keys are
 * named as in Compose; the host reads them by name. TEXT holds a List of AnnotatedText,
 * CONTENT_DESCRIPTION a List of String, EDITABLE_TEXT an AnnotatedText; actions hold a
 * SemanticsAction (or a bare function).
 */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    /**
     * When a parent merges its descendants, its list becomes Lists.concat of its own list and the
     * child's, so the descriptions of descendants are included.
     */
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription", (parent, child) -> Lists.concat(parent, child));
    public static final SemanticsKey TEXT = new SemanticsKey("Text", (parent, child) -> Lists.concat(parent, child));
    /**
     * There is no merge policy, so a merging parent keeps its own editable text over any child's.
     */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag");
    public static final SemanticsKey HEADING = new SemanticsKey("Heading");
    public static final SemanticsKey IS_EDITABLE = new SemanticsKey("IsEditable");
    public static final SemanticsKey PASSWORD = new SemanticsKey("Password");
    public static final SemanticsKey HORIZONTAL_SCROLL_AXIS_RANGE = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsKey("VerticalScrollAxisRange");
    /**
     * The name is "Shape", not "Outline". setShape writes this key, and a lookup by name must use
     * "Shape".
     */
    public static final SemanticsKey OUTLINE = new SemanticsKey("Shape");
    /**
     * This key is taken from Converters.DEFAULT and is not built in this class.
     */
    public static final SemanticsKey PROGRESS = Converters.DEFAULT;

    /**
     * Action keys also have no merge policy, so a merging parent's action hides the action of a
     * child.
     */
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    public static final SemanticsKey ON_IME_ACTION = new SemanticsKey("PerformImeAction");
    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");
    public static final SemanticsKey REQUEST_FOCUS = new SemanticsKey("RequestFocus");
}
