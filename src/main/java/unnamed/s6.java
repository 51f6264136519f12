package unnamed;

import android.content.Context;

/** AndroidComposeView under its short name: the class of every HostView. */
public class s6 extends HostView {
    public s6(Context context) {
        super(context);
    }
}
