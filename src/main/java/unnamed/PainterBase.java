package unnamed;

/**
 * Painter: something that draws itself into a DrawingScope at the scope's size, with an alpha set
 * before drawing.
 */
public abstract class PainterBase {
    public abstract void setAlpha(float alpha);

    public abstract void draw(DrawingScope scope);
}
