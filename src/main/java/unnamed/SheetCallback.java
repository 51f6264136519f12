package unnamed;

import kotlin.Unit;

/**
 * The ripple node's lambdas: kind 0 re-reads the theme and ripple configuration it observes
 * (the node redraws with them); kind 1 tells whether the ripple is dismissed on overflow
 * (never: a bounded ripple is clipped instead).
 */
public final class SheetCallback implements ClickHandler {
    public final ScrollableSheet sheet;
    public final byte kind;

    public SheetCallback(ScrollableSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return Boolean.FALSE;
        }
        sheet.contentState = null;
        ResultUtils.read(sheet, SurfaceDefaults.primaryBorder);
        ResultUtils.read(sheet, ContactDialog.theme);
        if (sheet.isAttached) {
            sheet.invalidateDraw();
        }
        return Unit.INSTANCE;
    }
}
