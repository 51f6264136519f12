package unnamed;

/** Merged statics of the title lambdas: padding(horizontal, vertical) and the cached add icon. */
public final class LayoutUtils {
    private static IconVector addIcon;

    private LayoutUtils() {
    }

    public static sr1 padded(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** Icons.Filled.Add, built once. */
    public static IconVector addIcon() {
        if (addIcon == null) {
            addIcon = AlertDialogKt.outlineIcon("Filled.Add", 19f, 13f, 13f, 13f, 13f, 19f, 11f, 19f, 11f, 13f, 5f, 13f, 5f, 11f, 11f, 11f,
                    11f, 5f, 13f, 5f, 13f, 11f, 19f, 11f);
        }
        return addIcon;
    }
}
