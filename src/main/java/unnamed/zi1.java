package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * LegacyCursorAnchorInfoController: keeps the field's latest value (j), offset mapping (l), text
 * layout (k) and bounds (m inner text field, n decoration box) under the lock c, and a() sends
 * the IME a CursorAnchorInfo built from them. e is monitoring (updates on every change), d an
 * immediate update still pending.
 */
public final class zi1 {
    public final View a;
    public final aa1 b;
    public final Object c = new Object();
    public boolean d;
    public boolean e;
    public z43 j;
    public n53 k;
    public fz1 l;
    public Bounds m;
    public Bounds n;

    public zi1(View view, aa1 inputMethodManager) {
        this.a = view;
        this.b = inputMethodManager;
    }

    /** updateCursorAnchorInfo: nothing is sent until the layout data is there. */
    public final void a() {
        InputMethodManager imm = b.y();
        if (!imm.isActive(a) || j == null || l == null || k == null || m == null || n == null) {
            return;
        }
        int[] location = new int[2];
        a.getLocationOnScreen(location);
        Matrix matrix = new Matrix();
        matrix.setTranslate(location[0], location[1]);
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setMatrix(matrix);
        builder.setSelectionRange(u53.f(j.b), u53.e(j.b));
        if (j.c != null) {
            int start = u53.f(j.c.a);
            builder.setComposingText(start, j.a.V.substring(start, u53.e(j.c.a)));
        }
        imm.updateCursorAnchorInfo(a, builder.build());
        d = false;
    }
}
