package unnamed;

/**
 * R8-merged: an empty modifier (alignment, a Modifier.Companion the screens chain from) and the
 * alignment line FirstBaseline (when children report it, the smaller position wins).
 */
public final class AlignmentKeys extends ModifierCompanion {
    public static final AlignmentKeys alignment = new AlignmentKeys();
    public static final AlignmentLineKey FIRST_BASELINE = new x4(true, null);

    private AlignmentKeys() {
    }
}
