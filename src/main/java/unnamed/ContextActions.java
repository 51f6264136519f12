/*
 * A click handler that puts text on the clipboard under the label "backup". kind is stored but
 * invoke never reads it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

/** Click actions that need the Context; kind 3 copies text to the clipboard, telling failureMessage when refused. */
public final class ContextActions implements ClickHandler {
    public final Context context;
    public final String failureMessage;
    public final String text;
    public final byte kind;

    public ContextActions(Context context, String failureMessage, String text, byte kind) {
        this.context = context;
        this.failureMessage = failureMessage;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // A RuntimeException from setPrimaryClip is caught and shown as a long toast with
            // failureMessage instead of propagating to the click caller.
            clipboard.setPrimaryClip(ClipData.newPlainText("backup", text));
        } catch (RuntimeException tooLarge) {
            Toast.makeText(context, failureMessage, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
