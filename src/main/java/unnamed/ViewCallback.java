/*
 * One callback type whose byte kind picks what invoke does with the s6 owner, casting the argument
 * to the type that kind expects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ViewCallback implements rv0 {
    /**
     * Values 0 to 3 select a case, and any other value takes the default branch.
     */
    public final byte kind;
    public final s6 owner;

    public ViewCallback(s6 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = ha3.a;
        s6 androidOwner = this.owner;
        // kind selects which of the owner's callbacks this instance performs
        switch (b) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                // Kind 0 builds a ViewObserver from the owner's text input service and the given
                // scope.
                return new ViewObserver(androidOwner, (TextInputHost) androidOwner.getTextInputService(), scope);
            case 1:
                pv0 action = (pv0) obj;
                Handler handler = androidOwner.getHandler();
                // run directly when already on the owner's looper, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    // When there is no handler and this thread has no looper, both sides are null
                    // and the action runs here.
                    action.invoke();
                } else {
                    // When there is no handler and this thread has a looper, the action is not
                    // run.
                    Handler handler2 = androidOwner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostedAction(action, (byte) 0));
                    }
                }
                return unit;
            case 2:
                os0 event = (os0) obj;
                FocusController focusControllerImpl = (FocusController) androidOwner.getFocusOwner();
                focusControllerImpl.moveFocus(event.a, false);
                return unit;
            case 3:
                k72 owner = (k72) obj;
                // Kind 3 and the default branch use their argument only for the cast.
                return androidOwner.getSavedStateRegistry();
            default:
                k72 androidOwner2 = (k72) obj;
                return androidOwner.getScrollCaptureInProgress();
        }
    }
}
