/*
 * Declares an empty abstract subtype of MutatePriority that adds no members.
 */
package unnamed;

public abstract class DecorationBase extends MutatePriority {
}
