/*
 * Inflates a ColorStateList by calling the framework's non-public createFromXmlInner through
 * reflection, with the parser on the selector's start tag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import java.lang.reflect.Method;
import org.xmlpull.v1.XmlPullParser;

/**
 * androidx.core's ColorStateListInflaterCompat: a &lt;selector&gt; whose start tag the parser is
 * on, inflated by the framework's own inflater.
 */
public final class ColorStateLists {
    private ColorStateLists() {
    }

    public static ColorStateList createFromXml(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        try {
            Method inner = ColorStateList.class.getDeclaredMethod("createFromXmlInner", Resources.class, XmlPullParser.class, AttributeSet.class, Resources.Theme.class);
            // The method is not public, so access must be opened before invoke.
            inner.setAccessible(true);
            // It is static, so the receiver is null.
            return (ColorStateList) inner.invoke(null, res, parser, attrs, theme);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes an IllegalStateException, including parse errors
            // thrown inside the method, which arrive wrapped as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
