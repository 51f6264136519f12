package unnamed;

public final class ComposeHolderD {
    private ComposeHolderD() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
