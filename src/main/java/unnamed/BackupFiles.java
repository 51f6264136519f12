package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The backup file in the shared Downloads folder: saveBackup writes the backup text under a name,
 * findBackup reads the saved one back (null when there is none).
 */
public final class BackupFiles {
    private static final String NAME = "wt-backup";

    private BackupFiles() {
    }

    /** Writes text to the named file in Downloads; a failure is thrown unchecked. */
    public static void saveBackup(Context context, String name, String text) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try {
            Files.createDirectories(dir.toPath());
            Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text of the saved backup, or null when none can be read. */
    public static String findBackup(Context context) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), NAME);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
