/*
 * An Animation driven by a SpringSolver that shares its spring config. update stores the listener
 * and params in state and then, when layout rows exist, builds per-lane index bounds: from the
 * first keyframe downward when fraction <= 0, or from the last keyframe upward otherwise. The lane
 * with the most remaining distance is repeatedly extended until none remains, the rest of the item
 * range is filled, and a frame is applied with the spring's span. The fraction is kept in the
 * solver for the next call.
 */
package unnamed;

public final class SpringAnimator implements Animation {
    public final SpringSolver solver;
    public final TaggedHolder state;

    public SpringAnimator(SpringConfig spring) {
        Offsets offsets = new Offsets((byte) 13);
        this.solver = new SpringSolver(spring, offsets);
        this.state = new TaggedHolder((byte) 29, false);
    }

    @Override
    public final boolean isAtRest() {
        return solver.isAtRest();
    }

    /**
     * Does nothing; all animation state lives in the solver.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final int[] getLowIndices() {
        return solver.lowIndices;
    }

    @Override
    public final int[] getHighIndices() {
        return solver.highIndices;
    }

    @Override
    public final void stop() {
        solver.stop();
    }

    public final void update(ItemParams param, float fraction, UpdateListener listener) {
        this.state.primary = listener;
        state.secondary = param;
        SpringSolver solver = this.solver;
        SpringConfig spring = solver.config;
        // The solver is prepared before any of its arrays are refilled below.
        solver.prepare();
        if (state.hasLayoutRows()) {
            int count = state.getOrientedSpanCount();
            int distance = spring.computeDistance(state.getLayoutInfo().view, count);
            solver.pointCount = state.getLayoutInfo().pointCount;
            int itemCount = state.getLayoutInfo().pointCount;
            IndexProbe offsets = solver.probe;
            // fraction <= 0 builds the low side from the start; any positive fraction builds the
            // high side from the end.
            if (fraction <= 0.0f) {
                // Only lane 0's start value is taken from the first keyframe; other lanes keep
                // what startValues already holds.
                solver.startValues[0] = ((Keyframe) CollectionUtils.first(state.getLayoutInfo().keyframes)).value;
                state.getHorizontalOffsetDelta(solver.startOffsets);
                int length = solver.lowIndices.length;
                for (int i = 0; i < length; i++) {
                    // The remaining distance per lane is the spring distance minus that lane's
                    // offset: distance 100 and offset 30 leave 70.
                    solver.lowDistances[i] = distance - solver.startOffsets[i];
                    solver.lowIndices[i] = solver.startValues[i];
                }
                // Extend downwards from the lane with the most remaining distance
                while (true) {
                    int tagIndex = SurfaceKt.indexOfMax(solver.lowDistances);
                    if (tagIndex == -1) {
                        break;
                    }
                    int remaining = solver.lowDistances[tagIndex];
                    // Stops once even the largest remaining distance is zero or less, meaning
                    // every lane is done.
                    if (remaining <= 0) {
                        break;
                    }
                    int limit = solver.lowIndices[tagIndex] - 1;
                    // A lane already at item 0 cannot extend further, so its distance is zeroed
                    // and the loop moves to another lane.
                    if (limit == -1) {
                        solver.lowDistances[tagIndex] = 0;
                    } else if (offsets.isValid(limit)) {
                        ProbeResult tag = (ProbeResult) offsets.valueAt(limit);
                        solver.extendLow(state, tagIndex, limit, tag.value);
                    } else {
                        solver.lowDistances[tagIndex] = 0;
                    }
                }
                // Fills everything before the smallest low index: lowIndices [5, 3] fills 0
                // through 2.
                int lastIndex = java.util.Arrays.stream(solver.lowIndices).min().getAsInt() - 1;
                solver.fillRange(0, lastIndex);
            } else {
                solver.endValues[0] = ((Keyframe) CollectionUtils.last(state.getLayoutInfo().keyframes)).value;
                state.getVerticalOffsetDelta(solver.endOffsets);
                int length = solver.lowIndices.length;
                for (int i = 0; i < length; i++) {
                    solver.highDistances[i] = distance - solver.endOffsets[i];
                    solver.highIndices[i] = solver.endValues[i];
                }
                // Extend upwards from the lane with the most remaining distance
                while (true) {
                    int index = SurfaceKt.indexOfMax(solver.highDistances);
                    if (index == -1 || solver.highDistances[index] <= 0) {
                        // Fills from one past ByteArrays.lastIndexOf(highIndices) through the last
                        // item.
                        int lastIndex = ByteArrays.lastIndexOf(solver.highIndices);
                        int startIndex = lastIndex + 1;
                        solver.fillRange(startIndex, itemCount - 1);
                        break;
                    }
                    int low = solver.highIndices[index] + 1;
                    // A lane already at the last item cannot extend upward, so its distance is
                    // zeroed.
                    if (low == -1 || solver.highIndices[index] >= itemCount - 1) {
                        solver.highDistances[index] = 0;
                        continue;
                    }
                    if (offsets.isValid(low)) {
                        ProbeResult tag = (ProbeResult) offsets.valueAt(low);
                        solver.extendHigh(state, index, low, tag.value);
                        continue;
                    }
                    solver.highDistances[index] = 0;
                }
            }
        }
        if (state.hasLayoutRows()) {
            int count = state.getOrientedSpanCount();
            int span = spring.computeSpan(state.getLayoutInfo().view, count);
            boolean bl = true;
            // bl is true exactly when fraction <= 0, the same side chosen above.
            if (!(fraction <= 0.0f)) {
                bl = false;
            }
            solver.applyFrame(state, span, fraction, bl);
        }
        // Stored after the frame is applied, for use on the next call.
        solver.lastFraction = fraction;
    }
}
