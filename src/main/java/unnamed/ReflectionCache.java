package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.valleto.p2p.R;

/** Merged static helpers; only the view-tree one is here (the dialogs belong to the screens). */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    /** ViewTreeViewModelStoreOwner.get: the owner tagged on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
