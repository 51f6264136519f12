package unnamed;

import android.view.View;

/** The host view's PointerIconService: b is the view whose pointer icon it sets. */
public final class o6 implements k92 {
    public final View b;

    public o6(View view) {
        this.b = view;
    }
}
