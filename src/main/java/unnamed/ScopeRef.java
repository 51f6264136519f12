/*
 * An empty final class; instances carry no state beyond their Object identity.
 */
package unnamed;

public final class ScopeRef {
}
