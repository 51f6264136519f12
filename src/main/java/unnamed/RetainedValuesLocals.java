package unnamed;

/** LocalRetainedValuesStore: the store of values kept across a host's recreation (the host's own). */
public final class RetainedValuesLocals {
    private RetainedValuesLocals() {
    }

    public static final StaticLocal storeLocal = new StaticLocal(new ValueProvider((byte) 17), (byte) 1);
}
