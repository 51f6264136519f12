/*
 * An ActionKey subtype that adds no members of its own.
 */
package unnamed;

public class PageKey extends ActionKey {
}
