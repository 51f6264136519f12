package unnamed;

/** androidx.compose.material3.MotionScheme: the standard scheme, one object. */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }

    @Override
    public String toString() {
        return "MotionScheme.standard";
    }
}
