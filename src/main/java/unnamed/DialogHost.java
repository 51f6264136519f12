package unnamed;

/** AlertDialog under the root screen's name (Dialogs' members). */
public final class DialogHost extends Dialogs {
    private DialogHost() {
    }
}
