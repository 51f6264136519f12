package unnamed;

import android.content.Context;

/** AndroidComposeView under its short name: the class of every HostView. */
public class s6 extends HostView {
    public s6(Context context) {
        super(context);
    }

    private SnapshotObserver snapshotObserver;

    /** The view's OwnerSnapshotObserver: changed reads are handled on the view's looper (ViewCallback kind 1). */
    public SnapshotObserver getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new SnapshotObserver(new ViewCallback(this, (byte) 1));
        }
        return snapshotObserver;
    }
}
