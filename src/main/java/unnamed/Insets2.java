/*
 * Gives the four inset sides in pixels for a density; only left and right also receive the layout
 * direction.
 */
package unnamed;

/** androidx.compose.foundation.layout.WindowInsets: the four sides in pixels. */
public interface Insets2 {
    int getLeft(MetricsSource density, LayoutDirection layoutDirection);

    int getTop(MetricsSource density);

    int getRight(MetricsSource density, LayoutDirection layoutDirection);

    int getBottom(MetricsSource density);
}
