package unnamed;

/** stringResource(id, formatArgs) under the talk screen's name. */
public final class StringResources {
    private StringResources() {
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return Preconditions2.stringResource(id, formatArgs, composer);
    }
}
