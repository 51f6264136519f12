package unnamed;

public final class DefaultsHolder {
    /**
     * Single shared instance, so every reader gets the same dispatcher.
     */
    public static final MiscDispatcher DEFAULT_OBSERVER =
            new MiscDispatcher((byte) 11);
}
