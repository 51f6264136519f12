package unnamed;

/** Merged statics of the title lambdas: stringResource and the cached settings icon. */
public final class Utils {
    public static IconVector settingsIcon;

    private Utils() {
    }

    public static String stringResource(int id, Composer composer) {
        return Preconditions2.stringResource(id, composer);
    }
}
