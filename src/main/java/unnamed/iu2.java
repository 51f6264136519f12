package unnamed;

/**
 * R8 names of MutableStateObject's members, as the int state copy declares them: a first record,
 * b merge, c set first record, d policy.
 */
public interface iu2 extends FlagSet {
    bw2 a();

    bw2 b(bw2 previous, bw2 current, bw2 applied);

    void c(bw2 record);

    ku2 d();
}
