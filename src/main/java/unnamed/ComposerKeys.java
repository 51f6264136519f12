package unnamed;

/** The composer's empty-slot marker under the detail screens' name for it. */
public final class ComposerKeys {
    public static final EmptyMarker DEFAULT_OBSERVER = DefaultsHolder.DEFAULT_OBSERVER;

    private ComposerKeys() {
    }
}
