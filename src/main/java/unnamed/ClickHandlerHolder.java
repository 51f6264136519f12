/*
 * Acts on the user's key held in session.key. The no-argument invoke copies that key to the
 * clipboard and toasts message. The two-argument invoke is a composable that draws the key as
 * padded text. Neither method reads kind, so the constructor that was used decides which form
 * works.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas over the user's identity (my QR screen): kind 11 copies the id to the clipboard
 * and shows the copied message; kind 25 is the id pill's content (the id, padded).
 */
public final class ClickHandlerHolder implements ClickHandler, Function2 {
    public final Context context;
    public final ChatModel session;
    public final String message;
    public final byte kind;

    public ClickHandlerHolder(Context context, ChatModel session, String message, byte kind) {
        this.context = context;
        this.session = session;
        this.message = message;
        this.kind = kind;
    }

    public ClickHandlerHolder(ChatModel session, byte kind) {
        this(null, session, null, kind);
    }

    @Override
    public final Object invoke() {
        // The no-argument form needs the four-argument constructor, since it reads context and
        // message, which the two-argument constructor leaves null.
        String id = this.session.key;
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The key serves as both the clip's label and its plain-text content.
        clipboard.setPrimaryClip(ClipData.newPlainText(id, id));
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits say nothing changed and the composer allows skipping, the text is
        // not re-emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(this.session.key, SizeKt.padding(pr1.a, 14f, 8f), 0L, 0L, null, d03.c, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        } else {
            // Skipping to the group end keeps the earlier output and the composer's group
            // structure intact.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
