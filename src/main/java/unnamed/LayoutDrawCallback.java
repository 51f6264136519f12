/*
 * Places a measured child inside a box when the placement action runs. Layout direction and the
 * draw callback are read each time the action is invoked, not at construction, so a callback
 * replaced in the holder after creation is the one used. Width, height and the other inputs are
 * fixed at construction, and the action always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutDrawCallback implements ChannelAction {
    public final Placeable drawScope;
    public final Measurable density;
    public final MeasureScope layoutDirectionSource;
    public final int width;
    public final int height;
    public final CallbackHolder callbackHolder;

    public LayoutDrawCallback(Placeable drawScope, Measurable density, MeasureScope layoutDirectionSource, int width, int height, CallbackHolder callbackHolder) {
        this.drawScope = drawScope;
        this.density = density;
        this.layoutDirectionSource = layoutDirectionSource;
        this.width = width;
        this.height = height;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlacementContext it = (PlacementContext) p0;
        LayoutDirection layoutDir = this.layoutDirectionSource.getLayoutDirection();
        CallbackHolder callbacks = this.callbackHolder;
        DrawCallback drawCallback = callbacks.callback;
        BoxPlacement.place(it, this.drawScope, this.density, layoutDir, this.width, this.height, drawCallback);
        return Unit.INSTANCE;
    }
}
