/*
 * Holds one path of a vector image as final fields set once by the constructor: its path commands,
 * fill and stroke with their alphas, the stroke line settings and a trim range. It has no methods,
 * so users read the public fields directly.
 */
package unnamed;

import java.util.List;

/** VectorPath: one path of an ImageVector (its path nodes, fill and stroke). */
public final class VectorPath {
    public final String name;
    /**
     * A raw List, so nothing here checks what its elements are.
     */
    public final List pathData;
    public final int pathFillType;
    public final uu2 fill;
    public final float fillAlpha;
    public final uu2 stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    /**
     * Stores every argument as given, with no range checks and no copy of pathData, so the list
     * stays shared with whoever passed it.
     */
    public VectorPath(String name, List pathData, int pathFillType, uu2 fill, float fillAlpha, uu2 stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
