package unnamed;

/**
 * androidx.compose.animation.core.Transition: its transition state (provider), its parent (next),
 * its animations and play time. Animations here snap to their targets (no animation clock).
 */
public class s83 {
    public final NodeKey provider;
    public final s83 next;
    /** The animations of this transition (TransitionAnimationState records). */
    public final java.util.ArrayList entries = new java.util.ArrayList();
    /** The play time in nanoseconds (playTimeNanos), read by the frame clock. */
    public final StateHolder2 l = Preconditions2.createState(0L);

    public s83(NodeKey key, s83 next) {
        this.provider = key;
        this.next = next;
    }

    /** The current segment: the transition state, with its current and target states. */
    public Object get() {
        return provider;
    }
}
