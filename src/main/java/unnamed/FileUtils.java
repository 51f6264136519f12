/*
 * Static wrappers that pass straight to Kotlin's FilesKt to read a file's bytes, read it as text
 * in a given charset, or write text over its contents.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/**
 * File helpers (Kotlin's readBytes, readText and writeText).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    public static String readText(File file, Charset charset) throws IOException {
        return FilesKt.readText(file, charset);
    }

    /**
     * No IOException is declared here, yet a failed write can still throw one, since Kotlin
     * declares no checked exceptions.
     */
    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
