package unnamed;

/** A shared marker object kept in ComposeUtils.SHARED_HOLDER (compared by identity only). */
public final class DefaultHolder {
}
