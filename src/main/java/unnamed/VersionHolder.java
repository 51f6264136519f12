package unnamed;

/** The platform's SDK level, read once (null when the platform does not say). */
public final class VersionHolder {
    public static final Integer SDK_VERSION = readSdk();

    private VersionHolder() {
    }

    private static Integer readSdk() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
