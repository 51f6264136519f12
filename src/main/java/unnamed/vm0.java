package unnamed;

import android.view.View;

/**
 * R8-merged statics; here stringResource (W) and stringResource with format arguments (X): the
 * string is read from the resources of the view that hosts the composition (the owner local).
 */
public final class vm0 {
    private vm0() {
    }

    public static String W(int id, gx0 composer) {
        return ((View) composer.j(CompositionLocals2.OwnerLocal)).getContext().getResources().getString(id);
    }

    public static String X(int id, Object[] formatArgs, gx0 composer) {
        return ((View) composer.j(CompositionLocals2.OwnerLocal)).getContext().getResources().getString(id, formatArgs);
    }
}
