package unnamed;

/**
 * Kind 7: the text field's cursor drawing (drawWithContent): the field's content, then the cursor
 * while its alpha is above zero. The plain renderer draws the content only; the cursor's state
 * (vc0) is still read so the blink recomposes the drawing.
 */
public final class SurfaceAction implements rv0 {
    public final vc0 cursor;
    public final fz1 offsetMapping;
    public final z43 value;
    public final ej1 layoutState;
    public final uu2 brush;
    public final byte kind;

    public SurfaceAction(vc0 cursor, fz1 offsetMapping, z43 value, ej1 layoutState, uu2 brush, byte kind) {
        this.cursor = cursor;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.layoutState = layoutState;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        NodeDrawScope draw = (NodeDrawScope) scope;
        draw.drawContent();
        cursor.getCursorAlpha();
        return kotlin.Unit.INSTANCE;
    }
}
