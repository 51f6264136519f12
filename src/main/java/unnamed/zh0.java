/*
 * Declares no members of its own beyond those inherited from EffectScope.
 */
package unnamed;

public interface zh0 extends EffectScope {
}
