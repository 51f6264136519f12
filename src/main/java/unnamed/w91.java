/*
 * Keeps the coordinator it was created for and adds no behaviour of its own.
 */
package unnamed;

/** The inner coordinator's LookaheadDelegate. */
public final class w91 extends qn1 {
    public final MeasurableLayoutNode coordinator;

    public w91(MeasurableLayoutNode coordinator) {
        this.coordinator = coordinator;
    }
}
