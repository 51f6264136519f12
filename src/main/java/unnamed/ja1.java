package unnamed;

/**
 * A traversable node that passes a value down to the nodes of its key: j0 is what it provides,
 * i0 what it received from above; T0() reacts to a received change.
 */
public abstract class ja1 extends rr1 implements b93 {
    public wg3 i0;
    public wg3 j0;

    public abstract void T0();
}
