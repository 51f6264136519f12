/*
 * Holds one shared ScopeRef instance, created when the class initializes.
 */
package unnamed;

public final class ScopeDefaults {
    public static final ScopeRef DEFAULT = new ScopeRef();

    private ScopeDefaults() {
    }
}
