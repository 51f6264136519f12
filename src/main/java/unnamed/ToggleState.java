/*
 * Mutable holder for a pending w81 and two flags, with no behaviour.
 */
package unnamed;

public final class ToggleState extends so0 {

    public w81 pending;
    public boolean isActive;
    public boolean isDone;
}
