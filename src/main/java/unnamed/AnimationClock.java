package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged click lambdas (kind 7: an option button hands its label and the selection state to
 * the content's callback). As a frame callback, tick() runs the same action.
 */
public final class AnimationClock implements ClickHandler {
    public final byte kind;
    public final Object first;
    public final String label;
    public final Object state;

    public AnimationClock(Function2 onSelect, String label, ActionCallback state, byte kind) {
        this.kind = kind;
        this.first = onSelect;
        this.label = label;
        this.state = state;
    }

    /**
     * The detail screens' actions: kind 4 copies the contact's user id and tells label; kind 12
     * copies the contact link and tells label.
     */
    public AnimationClock(Context context, Object subject, String label, byte kind) {
        this.kind = kind;
        this.first = context;
        this.label = label;
        this.state = subject;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            Context context = (Context) first;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("id", ((ContactPresence) state).userId));
            Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            Context context = (Context) first;
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", ((ContactEntry) state).link));
            Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        ((Function2) first).invoke(label, state);
        return Unit.INSTANCE;
    }

    public void tick() {
        invoke();
    }
}
