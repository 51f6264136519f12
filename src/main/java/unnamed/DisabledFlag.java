package unnamed;

/** Implementation that always reports false.
 */
public final class DisabledFlag implements Flag {
    /**
     * The class has no fields, so every instance behaves identically.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
