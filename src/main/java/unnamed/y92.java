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
