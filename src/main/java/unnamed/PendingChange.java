package unnamed;

/** A change a StateHolder holds until it is applied (nothing sets it yet). */
public class PendingChange {
}
