/*
 * Stores the nine styles passed to the constructor and fills every other field with one of those
 * same nine b63 references, so the class holds no styles beyond its arguments. Code that reads an
 * alias such as body gets the same object as bodyMedium.
 */
package unnamed;

/**
 * androidx.compose.material3.Typography under its short name. The app's own names for the roles
 * (body, heading, labelStyle...) and the short field o read the Material roles.
 */
public class u93 {
    public final b63 titleLarge;
    public final b63 titleMedium;
    public final b63 titleSmall;
    public final b63 bodyLarge;
    public final b63 bodyMedium;
    public final b63 bodySmall;
    public final b63 labelLarge;
    public final b63 labelMedium;
    public final b63 labelSmall;

    /**
     * These alias fields are never given values of their own. Several share one source: title and
     * f both take titleLarge; heading, titleStyle, h and headerStyle take titleMedium; body,
     * bodyStyle, messageStyle and k take bodyMedium; o, caption, l and captionStyle take
     * bodySmall.
     */
    public final b63 title;
    public final b63 heading;
    public final b63 body;
    public final b63 bodyStyle;
    public final b63 labelStyle;
    public final b63 messageStyle;
    public final b63 o;
    public final b63 titleStyle;
    public final b63 label;
    public final b63 caption;
    public final b63 h;
    public final b63 i;
    public final b63 j;
    public final b63 k;
    public final b63 l;
    public final b63 m;
    public final b63 n;
    /** headlineSmall's slot (f): this app's largest title style. */
    public final b63 f;
    public final b63 headerStyle;
    public final b63 captionStyle;

    /**
     * Changing one argument here changes every alias that points to it. For example, a different
     * titleMedium alters heading, titleStyle, h and headerStyle together.
     */
    public u93(b63 titleLarge, b63 titleMedium, b63 titleSmall, b63 bodyLarge, b63 bodyMedium, b63 bodySmall,
            b63 labelLarge, b63 labelMedium, b63 labelSmall) {
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The aliases must be set after the nine role fields, since each one copies a constructor
        // argument.
        this.title = titleLarge;
        this.heading = titleMedium;
        this.body = bodyMedium;
        this.bodyStyle = bodyMedium;
        this.labelStyle = labelMedium;
        this.messageStyle = bodyMedium;
        this.o = bodySmall;
        this.titleStyle = titleMedium;
        this.label = labelLarge;
        this.caption = bodySmall;
        this.h = titleMedium;
        this.i = titleSmall;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
        this.f = titleLarge;
        this.headerStyle = titleMedium;
        this.captionStyle = bodySmall;
    }
}
