/*
 * Function-reference object for ViewParent.getParent, shared as PARENT_GETTER so it can be passed
 * wherever a one-argument ChannelAction is expected.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceBase implements ChannelAction {
    public static final ViewParentGetter PARENT_GETTER = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ViewParent viewParent = (ViewParent) p0;
        // Rejects null with NullPointerException before getParent is called; the returned parent
        // may itself be null.
        viewParent.getClass();
        ViewParent parent = viewParent.getParent();
        return parent;
    }
}
