/*
 * Resolves the platform default, UTF-8 and US-ASCII charsets once at class load, along with
 * optional Shift_JIS and GB2312 charsets that stay null when the runtime lacks them, and records
 * whether the default charset is Shift_JIS or EUC_JP.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    public static final Charset SHIFT_JIS_CHARSET;

    public static final Charset GB2312_CHARSET;

    public static final boolean DEFAULT_IS_CJK;

    static {
        Charset shiftJs;
        try {
            shiftJs = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            shiftJs = null;
        }

        SHIFT_JIS_CHARSET = shiftJs;

        Charset charset = null;

        try {
            charset = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
        }

        GB2312_CHARSET = charset;
        // Reset so that a failed EUC_JP lookup leaves null here rather than the GB2312 charset,
        // which would otherwise wrongly feed the CJK test below.
        charset = null;

        try {
            charset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
        }

        DEFAULT_IS_CJK = shiftJs != null && shiftJs.equals(DEFAULT_CHARSET)
                || charset != null && charset.equals(DEFAULT_CHARSET);
    }

}
