/*
 * Captures a text and its styling inputs at construction; run lays the text out into lines on
 * whatever thread executes the task.
 */
package unnamed;

/** Prewarms a text's layout off the main thread (BasicText's background text measure). */
public final class AsyncTextTask implements Runnable {
    final TextStyle style;
    final Object layoutDirection;
    final String text;
    final MetricsSource density;
    final Object fontFamilyResolver;
    final boolean softWrap;
    final Object localeList;

    public AsyncTextTask(TextStyle style, Object layoutDirection, String text, MetricsSource density, Object fontFamilyResolver,
            boolean softWrap, Object localeList) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
        this.localeList = localeList;
    }

    @Override
    public void run() {
        // Passes the font size in pixels scaled by 0.6, Constraints.Infinity and
        // Integer.MAX_VALUE; the returned lines are dropped, so only the work done counts.
        TextKt.lines(text, TextKt.fontSizePx(style, density) * 0.6f, Constraints.Infinity, softWrap, Integer.MAX_VALUE);
    }
}
