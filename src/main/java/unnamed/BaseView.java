/*
 * Abstract Android View that also implements ViewListener; its constructor is package-private.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements ViewListener {
    public static final int FLAG_NONE = 0;

    BaseView(Context context) {
        super(context);
    }
}
