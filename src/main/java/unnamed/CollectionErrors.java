package unnamed;

import java.util.NoSuchElementException;

/** The collection helpers' throw: fail throws NoSuchElementException (first { } with no match). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
