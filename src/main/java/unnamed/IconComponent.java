package unnamed;

/** material3 Icon under the title lambdas' name (AlertDialogKt's members). */
public final class IconComponent extends AlertDialogKt {
    private IconComponent() {
    }
}
