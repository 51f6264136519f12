package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * LegacyTextInputMethodRequest: one input method request of the legacy text input adapter over
 * the view a and its input method manager b. h is the text field value the IME sees, j the
 * input connections handed out (weak references to ge2), l the focused rectangle, m the cursor
 * anchor info controller.
 */
public final class fj1 {
    public final View a;
    public final aa1 b;
    public z43 h = new z43("");
    public c81 imeOptions;
    public Function1 onEditCommand;
    public Function1 onImeActionPerformed;
    public final ArrayList j = new ArrayList();
    public Rect l;
    public final zi1 m;

    public fj1(View view, aa1 inputMethodManager) {
        this.a = view;
        this.b = inputMethodManager;
        this.m = new zi1(view, inputMethodManager);
    }

    /** startInput: the request takes the field's value, IME options and callbacks. */
    public final void startInput(z43 value, c81 imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed) {
        this.h = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeActionPerformed = onImeActionPerformed;
    }
}
