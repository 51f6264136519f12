/*
 * Declares a type that adds no members to BlockFunction.
 */
package unnamed;

public interface fw0 extends BlockFunction {
}
