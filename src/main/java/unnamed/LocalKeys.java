package unnamed;

/** Composition locals of the UI layer, by name. */
public final class LocalKeys {
    public static final ComposeLocalKey KEY = new ComposeLocalKey(new DefaultLocalProvider((byte) 25), (byte) 0);

    private LocalKeys() {
    }
}
