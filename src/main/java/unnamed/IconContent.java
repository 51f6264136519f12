package unnamed;

/** material3 Icon under the settings panel's name (AlertDialogKt's members). */
public final class IconContent extends AlertDialogKt {
    private IconContent() {
    }
}
