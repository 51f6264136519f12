package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** androidx.compose.ui.input.pointer.PointerEvent: the changes of one event (and the MotionEvent, if any). */
public final class StateResult {
    public final List changes;
    public final MotionEvent motionEvent;

    public StateResult(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    public List getChanges() {
        return changes;
    }
}
