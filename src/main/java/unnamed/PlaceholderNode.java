/*
 * BaseNode subclass that adds no state or behaviour of its own.
 */
package unnamed;

public final class PlaceholderNode extends BaseNode {
}
