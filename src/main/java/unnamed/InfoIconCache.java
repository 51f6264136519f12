/*
 * Builds the info icon from its point coordinates on the first call, and returns that same cached
 * instance on every later call.
 */
package unnamed;

/** Icons.Outlined.Info, built once. */
public final class InfoIconCache {
    private static IconVector infoIcon;

    private InfoIconCache() {
    }

    public static IconVector infoIcon() {
        if (infoIcon == null) {
            infoIcon = AlertDialogKt.outlineIcon("Outlined.Info", 11f, 7f, 13f, 7f, 13f, 9f, 11f, 9f, 11f, 11f, 13f, 11f, 13f, 17f, 11f, 17f);
        }
        return infoIcon;
    }
}
