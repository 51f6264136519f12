/*
 * Stateless singleton; the private constructor makes INSTANCE the only ShareStateLoading value.
 */
package unnamed;

/** ShareState: loading. */
public final class ShareStateLoading implements ShareState {
    public static final ShareStateLoading INSTANCE = new ShareStateLoading();

    private ShareStateLoading() {
    }
}
