/*
 * Joins the rv2 and ActionCallback interfaces into one type and adds no members.
 */
package unnamed;

public interface ju1 extends rv2, ActionCallback {
}
