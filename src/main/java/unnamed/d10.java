package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * Kotlin's Charsets: a is UTF_8, b is US_ASCII.
 */
public final class d10 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;

    private d10() {
    }
}
