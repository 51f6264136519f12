package unnamed;

import android.graphics.Rect;

/** The owner's autofill manager: the platform AutofillManager (made on first use), its node tree and a reused bounds rect. */
public final class AutofillManagerCompat {
    public final Rect bounds = new Rect();
    public final PositionedNode nodeTree = new PositionedNode();
    public final HostView hostView;
    public final LazyValue platformManager;

    public AutofillManagerCompat(HostView hostView) {
        this.hostView = hostView;
        this.platformManager = new LazyValue(() -> hostView.getContext().getSystemService(android.view.autofill.AutofillManager.class));
    }
}
