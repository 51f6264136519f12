/*
 * Stateless singleton; the private constructor makes INSTANCE the only ShareStateReady value.
 */
package unnamed;

/** ShareState: ready. */
public final class ShareStateReady implements ShareState {
    public static final ShareStateReady INSTANCE = new ShareStateReady();

    private ShareStateReady() {
    }
}
