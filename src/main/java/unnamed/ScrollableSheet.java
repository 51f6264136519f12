/*
 * Holds a sheet's fixed configuration plus mutable slots for its content, dialog, pending action,
 * view model and navigator. The constructor records the text style, the dismissable and tappable
 * flags, the elevation and the shape. It fixes draggable, visible and swipeable to true, and
 * creates the initial-height provider and the overflow-dismiss callback with this sheet as owner.
 * onShow and onHide do the same thing: each attaches a new mode-0 SheetCallback through
 * ContactRowRenderer.
 */
package unnamed;

public final class ScrollableSheet extends SheetBase implements SheetLifecycle, DismissListener {
    public final boolean dismissable;
    public final float elevation;
    public final ShapeSpec shape;
    public final TextStyleSpec source;
    public final boolean tappable;
    public final SheetCallback getShouldDismissOnOverflow;
    public final boolean draggable;
    public final boolean visible;
    public final boolean swipeable;
    public final SizeProvider getInitialHeightPx;
    /**
     * Not set by the constructor; these five fields start as null.
     */
    public ContentState contentState;
    public DialogState dialogState;
    public PendingAction pendingAction;
    public SheetViewModel viewModel;
    public SheetNavigator navigator;

    public ScrollableSheet(TextStyleSpec textStyle, boolean imageSource, float maxHeightFraction, ShapeSpec scrimColor, SheetShape maxWidth, boolean cornerRadius) {
        this.source = textStyle;
        this.dismissable = imageSource;
        this.elevation = maxHeightFraction;
        this.shape = scrimColor;
        this.draggable = true;
        this.tappable = cornerRadius;
        this.visible = true;
        this.swipeable = true;
        this.getInitialHeightPx = new SizeProvider(this, (byte) 0);
        new SizeProvider(this, (byte) 2);
        new SizeProvider(this, (byte) 1);
        this.getShouldDismissOnOverflow = new SheetCallback(this, (byte) 1);
    }

    @Override
    public final void onShow() {
        ContactRowRenderer.attach(this, new SheetCallback(this, (byte) 0));
    }

    @Override
    public final void onHide() {
        ContactRowRenderer.attach(this, new SheetCallback(this, (byte) 0));
    }
}
