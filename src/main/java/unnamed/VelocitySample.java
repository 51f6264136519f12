package unnamed;

/** VelocityTracker's DataPointAtTime: a value at a time (ms), overwritten in place in the ring. */
public final class VelocitySample {
    public long time;
    public float value;
}
