package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Display;

/** Merged helpers. */
public final class bc1 {
    /** The full size of a display, in pixels. */
    public static Size n(Context context, Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }

    /** A Box(modifier) { content() }: content laid out inside the modifier, at the top start. */
    public static void e(sr1 modifier, fw0 content, gx0 composer, int changed) {
        xk0.g(modifier, content, composer, changed);
    }

    /**
     * SubcomposeLayout(state, modifier, measurePolicy): a layout node whose children are composed
     * while it measures (measurePolicy gets an sx2.Scope and the constraints and calls subcompose).
     */
    public static void f(sx2 state, sr1 modifier, fw0 measurePolicy, gx0 composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        state.context = composer.buildContext();
        Object disposer = composer.rememberedValue();
        if (disposer == Composer.EMPTY) {
            composer.updateRememberedValue(new sx2.Disposer(state));
        }
        BoxLayouts.layout(composer, new sx2.Policy(state, measurePolicy), modifier, null);
        composer.endReplaceGroup();
    }
}
