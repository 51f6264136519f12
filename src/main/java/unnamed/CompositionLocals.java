/*
 * Holds shared static composition-local definitions: a resources local whose supplier reads the
 * current application's resources, and six LocalDefinition constants, each pairing a provider with
 * a byte flag. A helper reports a requested local that is absent.
 */
package unnamed;

public abstract class CompositionLocals {
    /** LocalResources: the application's resources (those of the hosting view's context). */
    public static final CompositionLocal2 localResources =
            new CompositionLocal2(() -> android.app.ActivityThread.currentApplication().getResources(), (byte) 1);

    /**
     * DefaultProvider instances are always paired with flag 0 and ValueProvider instances with
     * flag 1.
     */
    public static final LocalDefinition defaultLocalA = new LocalDefinition(new DefaultProvider((byte)7), (byte)0);
    public static final LocalDefinition defaultLocalB = new LocalDefinition(new ValueProvider((byte)6), (byte)1);
    public static final LocalDefinition defaultLocalC = new LocalDefinition(new DefaultProvider((byte)8), (byte)0);
    public static final LocalDefinition defaultLocalD = new LocalDefinition(new ValueProvider((byte)7), (byte)1);
    public static final LocalDefinition defaultLocalE = new LocalDefinition(new ValueProvider((byte)8), (byte)1);
    public static final LocalDefinition defaultLocalF = new LocalDefinition(new ValueProvider((byte)9), (byte)1);

    static {
        new LocalDefinition(new ValueProvider((byte)10), (byte)1);
    }

    /**
     * Always throws an IllegalStateException naming the local, so it never returns normally.
     */
    public static final void throwMissingLocal(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
