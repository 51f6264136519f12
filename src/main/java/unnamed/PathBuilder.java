/*
 * Collects path command nodes into one list in call order. Each add method appends exactly one
 * node, so the list replays the path as it was built. The list is exposed directly and is never
 * cleared here.
 */
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList commands;

    /**
     * Null contributions go to Errors.fail instead of into the list, so this method adds no nulls.
     */
    public final void addContribution(Object contribution) {
        if(contribution != null) {
            commands.add(contribution);
        }
        else {
            Errors.fail("Set contributions cannot be null");
        }
    }

    public final void addClose() {
        commands.add(CloseNode.INSTANCE);
    }

    public final void addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        CurveNode node = new CurveNode(x1, y1, x2, y2, x3, y3);
        commands.add(node);
    }

    public final void addRelativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        RelativeCurveNode node = new RelativeCurveNode(dx1, dy1, dx2, dy2, dx3, dy3);
        commands.add(node);
    }

    public final void addHorizontalTo(float x) {
        HorizontalNode node = new HorizontalNode(x);
        commands.add(node);
    }

    public final void addRelativeHorizontalTo(float dx) {
        RelativeHorizontalNode node = new RelativeHorizontalNode(dx);
        commands.add(node);
    }

    public final void addMoveTo(float x, float y) {
        MoveNode node = new MoveNode(x, y);
        commands.add(node);
    }

    public final void addRelativeMoveTo(float dx, float dy) {
        RelativeMoveNode node = new RelativeMoveNode(dx, dy);
        commands.add(node);
    }

    public final void addLineTo(float x, float y) {
        LineNode node = new LineNode(x, y);
        commands.add(node);
    }

    public final void addQuadTo(float x1, float y1, float x2, float y2) {
        RelativeReflectiveCurveToSegment node = new RelativeReflectiveCurveToSegment(x1, y1, x2, y2);
        commands.add(node);
    }

    public final void addVerticalTo(float y) {
        VerticalNode node = new VerticalNode(y);
        commands.add(node);
    }

    public PathBuilder(byte variant) {
        // Variant 1 starts with capacity 10 and every other value with 32; capacity only affects
        // the initial allocation, not behaviour.
        switch(variant) {
            case 1: {
                this.commands = new ArrayList(10);
                return;
            }
            default: {
                this.commands = new ArrayList(32);
                return;
            }
        }
    }
}
