/*
 * Holds Kotlin's UTF-8 Charset under two names, DEFAULT and utf8, for callers needing a Charset.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * Kotlin's Charsets.UTF_8.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset utf8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
