package unnamed;

/** Semantics property setters: f sets isTraversalGroup = true. */
public final class ip2 {
    private ip2() {
    }

    public static void f(kp2 receiver) {
        receiver.a(gp2.IS_TRAVERSAL_GROUP, Boolean.TRUE);
    }
}
