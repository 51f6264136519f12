package unnamed;

import android.view.PointerIcon;
import android.view.View;

/** R8-merged statics; a is setPointerIcon(view, icon): the view shows the system pointer of the icon's type. */
public final class me {
    private me() {
    }

    public static void a(View view, fa icon) {
        PointerIcon pointer = PointerIcon.getSystemIcon(view.getContext(), icon.type);
        if (!pointer.equals(view.getPointerIcon())) {
            view.setPointerIcon(pointer);
        }
    }
}
