/*
 * Each method forwards straight to Kotlin's file extensions and keeps no state; both reads load
 * the whole file into memory at once.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/**
 * File helpers (Kotlin's readBytes, readText and writeText).
 */
public final class hq0 {
    private hq0() {
    }

    public static byte[] I(File file) {
        return FilesKt.readBytes(file);
    }

    public static String J(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /**
     * Overwrites any existing contents rather than appending to them.
     */
    public static void K(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
