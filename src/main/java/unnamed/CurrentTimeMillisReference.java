/*
 * A callable reference to System.currentTimeMillis, shared as a singleton that also acts as a
 * ClickHandler.
 */
package unnamed;

public final class CurrentTimeMillisReference extends FunctionReferenceBase implements ClickHandler {
    /**
     * Arity 0 matches the no-argument invoke.
     */
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0,
            System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Boxed to Long because invoke returns Object.
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
