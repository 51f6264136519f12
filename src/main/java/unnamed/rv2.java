/*
 * Joins three supertypes into one interface and adds no members.
 */
package unnamed;

public interface rv2 extends Getter, j52, ObservedState {
}
