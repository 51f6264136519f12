package unnamed;

/**
 * A value the text field's inner content (ja0) is built with and passes on unread; the code that
 * builds the content with it is not in the first commit.
 */
public interface ug3 {
}
