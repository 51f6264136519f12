package unnamed;

/** Composition locals the foundation nodes read; info has no default. */
public final class Locals {
    public static final CompositionLocal2 info = new CompositionLocal2(() -> null, (byte) 0);

    private Locals() {
    }
}
