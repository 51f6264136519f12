/*
 * Exposes a ScopeRef through getScope; implementers decide which one to return.
 */
package unnamed;

public interface ScopeOwner {
    ScopeRef getScope();
}
