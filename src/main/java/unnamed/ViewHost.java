package unnamed;

/**
 * AndroidComposeViewAccessibilityDelegateCompat: the accessibility side of a compose view. Its two
 * lambdas are ViewEventHandler kinds: 0 sends an event through the view's parent, 1 re-observes a
 * scroll observation scope's reads.
 */
public final class ViewHost {
    public final s6 view;
    public final ViewEventHandler onSendAccessibilityEvent = new ViewEventHandler(this, (byte) 0);
    public final ViewEventHandler observerHandler = new ViewEventHandler(this, (byte) 1);

    public ViewHost(s6 view) {
        this.view = view;
    }

    /** isEnabled: accessibility is on for the view's context. */
    public boolean isEnabled() {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
