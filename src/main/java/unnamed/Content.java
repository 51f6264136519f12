/*
 * A ClickHandler subtype that declares no members of its own.
 */
package unnamed;

public interface Content extends ClickHandler {
}
