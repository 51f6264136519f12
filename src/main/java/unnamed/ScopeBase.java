/*
 * Empty abstract subclass of Scope2 with no members of its own.
 */
package unnamed;

public abstract class ScopeBase extends Scope2 {
}
