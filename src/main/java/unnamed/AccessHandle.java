/*
 * Marker interface that adds no members to AccessBase, so implementers carry only AccessBase's
 * contract.
 */
package unnamed;

public interface AccessHandle extends AccessBase {
}
