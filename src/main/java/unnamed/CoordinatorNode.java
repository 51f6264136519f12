package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;

/**
 * One layout step of a layout node (Compose's NodeCoordinator): the outermost coordinator stands
 * for the node to its parent, each layout modifier node adds one (a MeasuredWrapper), and the
 * innermost (MeasurableLayoutNode) measures and places the node's children through the measure
 * policy. wrapped is the next coordinator inward, wrappedBy the next outward. nodes are the
 * modifier nodes that draw, take pointer input... at this step (outer to inner). position is
 * where the step sits in the one outside it (or, for the outer one, in the parent's inner step).
 */
public abstract class CoordinatorNode extends g82 implements Measurable, MeasureScope, PlacedNode, qp1 {
    public Controller layoutNode;
    public CoordinatorNode wrapped;
    public CoordinatorNode wrappedBy;
    public MeasureResult measureResult;
    public long position;
    public float zIndex;
    public boolean i0;
    public final ArrayList<State> nodes = new ArrayList<>();
    private PlacementContext placementScope;

    protected CoordinatorNode(cg1 layoutNode) {
        this.layoutNode = (Controller) layoutNode;
    }

    /** The modifier node this step stands for (the layout modifier node, or the chain's tail). */
    public abstract State getNode();

    /** The next coordinator inward, as the Measurable a layout modifier measures. */
    public final Measurable getMeasureNode() {
        return wrapped;
    }

    // ---- density and direction of the layout node ----

    @Override
    public final float b() {
        return layoutNode.density.getDensity();
    }

    @Override
    public final float o() {
        return layoutNode.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    public final MetricsSource getDensityOwner() {
        return layoutNode.density;
    }

    // ---- measuring ----

    /** Constraints are recorded before the step measures. */
    public final void validateConstraints(long constraints) {
        setMeasurementConstraints(constraints);
    }

    /** The step's measured size is the result's size. */
    public void setMeasureResult(MeasureResult result) {
        this.measureResult = result;
        setMeasuredSize(result.getWidth(), result.getHeight());
    }

    public final PlacementContext placementScope() {
        if (placementScope == null) {
            placementScope = new CoordinatorPlacementScope(this);
        }
        return placementScope;
    }

    /** Records where this step sits; the subclasses then place what is inside it. */
    public final void placeSelf(long position, float zIndex) {
        this.position = position;
        this.zIndex = zIndex;
    }

    /** The alignment line as this step reports it, or Integer.MIN_VALUE. */
    @Override
    public int get(AlignmentLineKey line) {
        if (measureResult != null) {
            Object v = measureResult.getAlignmentLines().get(line);
            if (v != null) {
                return ((Number) v).intValue();
            }
        }
        if (wrapped != null) {
            int inner = wrapped.get(line);
            if (inner == Integer.MIN_VALUE) {
                return inner;
            }
            return inner + (line.horizontal ? IntOffsets.y(wrapped.position) : IntOffsets.x(wrapped.position));
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public Object getParentData() {
        return layoutNode.getParentData();
    }

    // ---- drawing ----

    /** Draws this step at its position: its draw nodes around the content inside it. */
    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(IntOffsets.x(position), IntOffsets.y(position));
        drawNodes(canvas, 0);
        canvas.restore();
    }

    final void drawNodes(Canvas canvas, int from) {
        for (int i = from; i < nodes.size(); i++) {
            State n = nodes.get(i);
            if (n instanceof DrawNode && n.isAttached) {
                int next = i + 1;
                ((DrawNode) n).draw(new eg1(canvas, this, () -> drawNodes(canvas, next)));
                return;
            }
        }
        drawInner(canvas);
    }

    /** What lies inside this step's draw nodes: the next step, or the children. */
    protected void drawInner(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            layoutNode.drawChildren(canvas);
        }
    }

    // ---- hit testing ----

    /** pointer is in this step's own coordinates (floats packed as an Offset). */
    public final boolean isPointerInBounds(long pointer) {
        float x = Offset.x(pointer);
        float y = Offset.y(pointer);
        return x >= 0f && y >= 0f && x < width && y < height;
    }

    /**
     * Adds this step's pointer input nodes to the result when the pointer is inside it, then
     * tests the steps (and children) inside it.
     */
    public void hitTest(zx1 source, long pointer, c41 result, int pointerType, boolean isInLayer) {
        int saved = result.W;
        if (isPointerInBounds(pointer)) {
            for (State n : nodes) {
                if (n.isAttached && source.accepts(n)) {
                    result.hit(n, this);
                }
            }
        }
        if (wrapped != null) {
            wrapped.hitTest(source, Offset.minus(pointer, wrapped.position), result, pointerType, isInLayer);
        } else {
            hitTestChildren(source, pointer, result, pointerType, isInLayer);
        }
        result.W = saved;
    }

    /** The inner step tests the layout node's children. */
    protected void hitTestChildren(zx1 source, long pointer, c41 result, int pointerType, boolean isInLayer) {
    }

    /** This step's top-left in the root's coordinates. */
    public final long positionInRoot() {
        int x = 0;
        int y = 0;
        CoordinatorNode c = this;
        while (c != null) {
            x += IntOffsets.x(c.position);
            y += IntOffsets.y(c.position);
            if (c.wrappedBy != null) {
                c = c.wrappedBy;
            } else {
                cg1 parent = c.layoutNode.parent;
                c = parent == null ? null : parent.innerCoordinator;
            }
        }
        return IntOffsets.pack(x, y);
    }

    // ---- as LayoutCoordinates ----

    @Override
    public final long packedSize() {
        return IntOffsets.pack(width, height);
    }

    /** offset (in source's coordinates) in this step's coordinates, through the root. */
    @Override
    public final long transformPoint(PlacedNode source, long offset) {
        long from = ((CoordinatorNode) source).positionInRoot();
        long to = positionInRoot();
        return Offset.pack(Offset.x(offset) + IntOffsets.x(from) - IntOffsets.x(to), Offset.y(offset) + IntOffsets.y(from) - IntOffsets.y(to));
    }

    /** localToScreen(offset): offset in this step's coordinates on the screen (through the host view). */
    public final long mapPosition(long offset) {
        long root = positionInRoot();
        int[] location = new int[2];
        HostView owner = layoutNode.owner;
        if (owner != null) {
            owner.getLocationOnScreen(location);
        }
        return Offset.pack(Offset.x(offset) + IntOffsets.x(root) + location[0], Offset.y(offset) + IntOffsets.y(root) + location[1]);
    }
}
