/*
 * Stateless singleton; the private constructor makes INSTANCE the only ShareStateEmpty value.
 */
package unnamed;

/** ShareState: empty. */
public final class ShareStateEmpty implements ShareState {
    public static final ShareStateEmpty INSTANCE = new ShareStateEmpty();

    private ShareStateEmpty() {
    }
}
