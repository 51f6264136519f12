/*
 * Turns a press and release of one pointer within the node into onClick, and publishes the same
 * click as a semantics action so accessibility goes through performClick as well. bind replaces
 * all settings at once and invalidates semantics only when the enabled flag, label or role changed
 * while attached. Disabling the node, or a layout change, drops any press in progress.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.foundation.ClickableNode: a tap on the node (press and release inside it)
 * runs onClick while enabled; its semantics carry the role, the click action (labelled
 * onClickLabel) and the disabled flag, and merge the content's texts into the clickable node.
 */
public final class ButtonNode extends State implements SemanticsProvider, PointerInputFilter {
    public TextStyleSpec interactionSource;
    public BorderStyle indication;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public AlignmentSpec role;
    public ClickHandler onClick;
    /**
     * -1 means no press is tracked; otherwise it is the id of the pointer whose release may click.
     */
    public long downId = -1L;
    public ra2 press;

    public ButtonNode(TextStyleSpec interactionSource, BorderStyle indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, AlignmentSpec role, ClickHandler onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void bind(TextStyleSpec interactionSource, BorderStyle indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, AlignmentSpec role, ClickHandler onClick) {
        // Compared before the fields are overwritten, since afterwards the old values are gone.
        boolean semanticsChanged = this.enabled != enabled || !ObjectUtils.areEqual(this.onClickLabel, onClickLabel)
                || !ObjectUtils.areEqual(this.role, role);
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        // Dropping the tracked press means a release that arrives after disabling can never click.
        if (!enabled) {
            downId = -1L;
        }
        if (semanticsChanged && isAttached) {
            invalidateSemantics();
        }
    }

    /** Runs onClick when enabled; true when it ran. */
    public boolean performClick() {
        // Returning false lets the semantics action report that nothing happened.
        if (!enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    @Override
    public void applySemantics(SemanticsConfig config) {
        if (role != null) {
            config.set(SemanticsKeys.ROLE, role);
        }
        config.set(SemanticsKeys.ON_CLICK, new SemanticsAction(onClickLabel, (Function0) this::performClick));
        if (!enabled) {
            config.set(SemanticsKeys.DISABLED, kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public boolean mergesDescendants() {
        return true;
    }

    @Override
    public void processPointerEvent(StateResult pointerEvent, LoadPhase pass, long bounds) {
        // Events are handled only in the Main pass, and not at all while disabled.
        if (pass != LoadPhase.Main || !enabled) {
            return;
        }
        for (Object o : pointerEvent.changes) {
            Pointer change = (Pointer) o;
            // An unconsumed down always starts tracking; if a second pointer goes down, it
            // replaces the first.
            if (change.changedToDown() && !change.isConsumed()) {
                downId = change.id;
                press = new ra2(change.position);
            } else if (change.id == downId && change.changedToUp()) {
                downId = -1L;
                press = null;
                // A click needs the release to be unconsumed and inside the node, and consuming it
                // keeps other handlers from acting on the same release. The release clears
                // tracking even when it lands outside.
                if (!change.isConsumed() && inside(change.position, bounds)) {
                    change.consume();
                    performClick();
                }
            }
        }
    }

    @Override
    public void onLayoutChange() {
        // After the node moves or resizes, a press that started earlier cannot complete a click.
        downId = -1L;
        press = null;
    }

    private static boolean inside(long position, long size) {
        float x = Offset.x(position);
        float y = Offset.y(position);
        // Size is packed with the width in the high bits and the height in the low bits. For
        // 100x50, a release at (99.5, 10) is inside but (100, 10) is not.
        return x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
    }
}
