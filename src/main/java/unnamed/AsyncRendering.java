package unnamed;

/** Background text prewarming: the executor local (none unless provided) and the processor check's result. */
public final class AsyncRendering {
    public static final StaticLocal EXECUTOR_LOCAL = new StaticLocal(() -> null, (byte) 1);
    public static Boolean supportsAsync;

    private AsyncRendering() {
    }
}
