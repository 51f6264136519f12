package unnamed;

/**
 * PopupLayout as its callers read it: p0 is the position provider, q0 the parent's layout
 * direction. No popup window is shown by this host; nothing constructs one yet.
 */
public final class y92 {
    public ul2 p0;
    public mf1 q0;

    public pv0 onDismissRequest;
    public ba2 properties;
    public String testTag;
    public cg0 density;

    /** composeView: the host view the popup belongs to (this host opens no window for it). */
    public android.view.View k0;
    /** locationOnScreen: where k0 was on screen when last polled. */
    public final int[] C0 = new int[2];
    /** parentBounds: the host view's bounds on screen, as p() last took them. */
    public Bounds parentBounds;

    /** Attached to a window: the popup has no window of its own here, so its host view's. */
    public final boolean isAttachedToWindow() {
        android.view.View view = this.k0;
        return view != null && view.isAttachedToWindow();
    }

    /** updateParentBounds: takes the host view's bounds on screen again (after it moved). */
    public final void p() {
        android.view.View view = this.k0;
        if (view == null) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        this.parentBounds = new Bounds(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** updateParameters: the popup takes the new dismiss action, properties, test tag, layout direction and density. */
    public final void o(pv0 onDismissRequest, ba2 properties, String testTag, mf1 layoutDirection, cg0 density) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.q0 = layoutDirection;
        this.density = density;
    }

    public y92(ul2 positionProvider, mf1 layoutDirection) {
        this.p0 = positionProvider;
        this.q0 = layoutDirection;
    }
}
