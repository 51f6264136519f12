package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Merged class over one value V: for a layout node, the intrinsics policy (B() is the node's
 * measure policy); for a view, the input method manager (y()).
 */
public final class aa1 {
    public final Object V;
    private InputMethodManager imm;

    public aa1(Object value) {
        this.V = value;
    }

    public MeasurePolicy B() {
        return ((cg1) V).q0;
    }

    public InputMethodManager y() {
        if (imm == null) {
            imm = (InputMethodManager) ((View) V).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}
