package unnamed;

/**
 * A graphics layer whose alpha, scale and transform origin follow animated targets: the input and
 * rendered values, the offsets kept while catching up, and the scale's velocity tracker.
 */
public final class SharedLayerState {
    public SnapshotValue alphaAnimation;
    public SnapshotValue scaleAnimation;
    public SnapshotValue originAnimation;
    public final LayerTargets targets = new LayerTargets();
    public float alpha = 1.0F;
    public float renderedAlpha = 1.0F;
    public float alphaOffset;
    public float scale = 1.0F;
    public float renderedScale = 1.0F;
    public float scaleOffset;
    public long origin;
    public long renderedOrigin;
    public VelocityTrackerHolder velocityTracker;
    public long startMark = MonotonicClock.now();
    public boolean active;
    public MutationMode mutationMode;

    public final boolean isActive() {
        return active;
    }

    public final MutationMode mode() {
        return mutationMode;
    }
}
