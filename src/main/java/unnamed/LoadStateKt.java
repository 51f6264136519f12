package unnamed;

/** Pointer event statics: isDone(event) is true when no pointer of the event is down any more. */
public final class LoadStateKt {
    private LoadStateKt() {
    }

    public static boolean isDone(StateResult event) {
        for (Object change : event.changes) {
            if (((Pointer) change).pressed) {
                return false;
            }
        }
        return true;
    }
}
