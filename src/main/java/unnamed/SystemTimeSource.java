package unnamed;

/**
 * The wall clock in milliseconds, as the default clock of the group stores and sync.
 */
public final class SystemTimeSource implements ClickHandler {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    private SystemTimeSource() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
