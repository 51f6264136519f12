package unnamed;

/** The position a launched animation moves to (read by the layout that offsets by it). */
public final class AnimationTarget {
    public float value;
}
