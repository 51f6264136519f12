/*
 * Gesture state machine for a LayoutNode along the node's orientation. The DownState, UpState and
 * ToggleState objects are created on first use and reused after that, and currentState points at
 * the one in effect. During a drag, axis positions are fed to a velocity tracker after totalOffset
 * is added to them. totalOffset sums how far the node itself has moved in root coordinates, which
 * keeps the samples consistent when the node moves. onDragStart must run before onDragMove,
 * because only onDragStart creates the tracker that getVelocityTracker requires.
 */
package unnamed;

public final class TouchGestureDetector implements GestureHandler {
    public final LayoutNode layoutNode;
    public DownState downState;
    public AxisVelocityTracker scrollState;
    public UpState upState;
    public MathUtil currentState;
    public ToggleState initialState;
    public RecognizedState recognizedState;
    public VelocityTrackerHolder velocityTracker;
    /**
     * Sum of the node's own movement in root coordinates since the drag started, as a packed
     * offset.
     */
    public long totalOffset;
    /**
     * The node's root position at the last drag update. The unspecified value means no update has
     * happened yet.
     */
    public long lastPosition;

    public TouchGestureDetector(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        long j = 0;
        this.totalOffset = j;
        // packed unspecified offset
        long j2 = 9205357640488583168L;
        this.lastPosition = j2;
    }

    /**
     * Switches to UpState with the given pointer and time, reusing the cached UpState. It also
     * zeroes the offset of the tracker that was passed in.
     */
    public final void beginLongPress(Pointer pointer, long j, AxisVelocityTracker axisVelocityTracker) {
        UpState upStateObtain = this.upState;
        if (upStateObtain == null) {
            upStateObtain = new UpState();
            upStateObtain.pointer = null;
            // Long.MAX_VALUE marks that no time is set yet. The fields are overwritten just below.
            upStateObtain.time = Long.MAX_VALUE;
            this.upState = upStateObtain;
        }
        upStateObtain.pointer = pointer;
        upStateObtain.time = j;
        axisVelocityTracker.offset = 0L;
        this.currentState = upStateObtain;
    }

    /**
     * Only onDragStart creates the tracker, so calling this before it fails with the message
     * below.
     */
    public final VelocityTrackerHolder getVelocityTracker() {
        VelocityTrackerHolder velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            return velocityTracker;
        }
        CoroutineIntrinsics.fail("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDragMove(Pointer pointer, DragInfo dragInfo, long j) {
        LayoutNode layoutNode = this.layoutNode;
        // The root position of the node's origin, as a packed offset.
        long rootPosition = ChunkFlags.rootPosition(ComposeUtils.requireLayoutCoordinates(layoutNode)).mapPosition(0L);
        // Only a real change from a known earlier position adds to totalOffset. For example, a
        // last position of (10, 0) and a current one of (14, 0) add (4, 0).
        if (!Offsets.packedEquals(this.lastPosition, 9205357640488583168L) && !Offsets.packedEquals(rootPosition, this.lastPosition)) {
            long delta = Offset.minus(rootPosition, this.lastPosition);
            this.totalOffset = Offset.plus(this.totalOffset, delta);
        }
        this.lastPosition = rootPosition;
        Orientation orientation = layoutNode.orientation;
        orientation.getClass();
        int i = AxisConstants.DEFAULT;
        // the packed coordinate along the layout's orientation
        if (Math.abs(Float.intBitsToFloat((int)(orientation == Orientation.Vertical ? 0xFFFFFFFFL & j : j >> 32))) > 2.0f) {
            // The float comes from the packed value's low half for a vertical node and its high
            // half otherwise. Only a move larger than 2.0 along the axis is sampled and
            // dispatched. Smaller moves still update lastPosition and totalOffset.
            VelocityTrackerHolder tracker = getVelocityTracker();
            Orientation orientation2 = layoutNode.orientation;
            long offset = this.totalOffset;
            long axisValue = CompatUtilsKt.selectAxisValue(pointer, orientation2, dragInfo);
            long timestamp = pointer.timestamp;
            // Each sample is the pointer's axis value plus the node's accumulated movement,
            // recorded at the pointer's timestamp.
            long position = Offset.plus(axisValue, offset);
            tracker.tracker.addPosition(timestamp, position);
            layoutNode.dispatch(new DragEvent(j, true));
        }
    }

    /**
     * Returns to a ToggleState that is NotInitialized, inactive and not done, reusing the cached
     * one. getStateName then reports idle.
     */
    public final void reset() {
        GestureState gestureState = GestureState.NotInitialized;
        ToggleState toggleStateObtain = this.initialState;
        if (toggleStateObtain == null) {
            toggleStateObtain = new ToggleState();
            toggleStateObtain.pending = gestureState;
            toggleStateObtain.isActive = false;
            toggleStateObtain.isDone = false;
            this.initialState = toggleStateObtain;
        }
        toggleStateObtain.pending = gestureState;
        toggleStateObtain.isActive = false;
        toggleStateObtain.isDone = false;
        this.currentState = toggleStateObtain;
    }

    public final void onDragStart(Pointer pointer, Pointer pointer2, DragInfo dragInfo, long j) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new VelocityTrackerHolder();
        }
        // totalOffset restarts at zero for every drag, so the first sample is the raw axis value.
        this.totalOffset = 0L;
        VelocityTrackerHolder tracker = getVelocityTracker();
        LayoutNode layoutNode = this.layoutNode;
        Orientation orientation = layoutNode.orientation;
        long offset = this.totalOffset;
        long axisValue = CompatUtilsKt.selectAxisValue(pointer, orientation, dragInfo);
        long timestamp = pointer.timestamp;
        long position = Offset.plus(axisValue, offset);
        tracker.tracker.addPosition(timestamp, position);
        // The second pointer's axis value minus the reference position j.
        long startDelta = Offset.minus(CompatUtilsKt.selectAxisValue(pointer2, layoutNode.orientation, dragInfo), j);
        // lastPosition is recorded and the start event dispatched only when the gate accepts
        // ChangeFilter(1). Otherwise lastPosition keeps its earlier value.
        if ((Boolean)layoutNode.gate.invoke(new ChangeFilter(1))) {
            this.lastPosition = ChunkFlags.rootPosition(ComposeUtils.requireLayoutCoordinates(layoutNode)).mapPosition(0L);
            layoutNode.dispatch(new DragStartEvent(startDelta));
        }
    }

    @Override // unnamed.GestureHandler
    public final Orientation getOrientation() {
        return this.layoutNode.orientation;
    }

    @Override // unnamed.GestureHandler
    public final String getStateName() {
        // A ToggleState counts as waiting once isDone is set, and as idle before that. Down and Up
        // states are waiting, and a RecognizedState is recognized. Anything else, including null,
        // is idle.
        MathUtil mathUtil = this.currentState;
        if (mathUtil instanceof ToggleState) {
            if (((ToggleState)mathUtil).isDone) {
                return "waiting";
            }
            return "idle";
        }
        if (mathUtil instanceof DownState || mathUtil instanceof UpState) {
            return "waiting";
        }
        if (mathUtil instanceof RecognizedState) {
            return "recognized";
        }
        return "idle";
    }

    /**
     * If bit value 4 is set in i, the given j2 is replaced by 0. The method switches to the cached
     * or new DownState, then creates the scroll tracker or updates it with the node's current
     * orientation and offset j2.
     */
    public static final void beginPress(TouchGestureDetector touchGestureDetector, Pointer pointer, long j, long j2, int i) {
        if ((i & 4) != 0) {
            j2 = 0;
        }
        LayoutNode layoutNode = touchGestureDetector.layoutNode;
        DownState downStateObtain = touchGestureDetector.downState;
        if (downStateObtain == null) {
            downStateObtain = new DownState();
            downStateObtain.pointer = null;
            downStateObtain.time = Long.MAX_VALUE;
            downStateObtain.consumed = false;
            touchGestureDetector.downState = downStateObtain;
        }
        downStateObtain.pointer = pointer;
        downStateObtain.time = j;
        AxisVelocityTracker axisVelocityTracker = touchGestureDetector.scrollState;
        Orientation orientation = layoutNode.orientation;
        if (axisVelocityTracker == null) {
            touchGestureDetector.scrollState = new AxisVelocityTracker(orientation);
            touchGestureDetector.scrollState.offset = j2;
        } else {
            axisVelocityTracker.orientation = orientation;
            axisVelocityTracker.offset = j2;
        }
        // consumed is cleared on every press, including when the state object is reused.
        downStateObtain.consumed = false;
        touchGestureDetector.currentState = downStateObtain;
    }
}
