package unnamed;

import java.io.File;

/**
 * The app's files directory, set by WalkieApp.onCreate before anything else runs.
 */
public final class AppFiles {
    public static File filesDir;

    private AppFiles() {
    }
}
