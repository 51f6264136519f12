/*
 * Supplies a Content value to callers through its one method, getContent.
 */
package unnamed;

public interface ContentProvider {
    Content getContent();
}
