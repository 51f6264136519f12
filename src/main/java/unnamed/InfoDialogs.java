/*
 * Shows an alert dialog inside one replaceable composition group. Its title is a string resource,
 * and its body lists the names of the supported key codes, one per line. Its single button runs
 * the dismiss handler. The two helpers build the text and button slots as lambdas.
 */
package unnamed;

import android.view.KeyEvent;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * The settings screen's info dialog about the push-to-talk key: the keys it can be bound to, with
 * Close.
 */
public final class InfoDialogs {
    private InfoDialogs() {
    }

    public static void show(ClickHandler onDismiss, Composer composer, int changed) {
        // This start call and the matching end call must stay paired around all the composable
        // reads below.
        composer.startReplaceGroup(-1632786040);
        StringBuilder keys = new StringBuilder();
        // A newline goes before every name except the first, so three codes give three lines with
        // no leading or trailing break; an empty key list gives an empty body.
        for (Object code : KeyCodes.supportedKeys) {
            keys.append(keys.length() == 0 ? "" : "\n").append(KeyEvent.keyCodeToString((Integer) code));
        }
        String title = StateFactory.stringResource(R.string.ptt_description, composer);
        String close = StateFactory.stringResource(R.string.action_close, composer);
        SharedHelpers.showAlertDialog(onDismiss, closeButton(close, onDismiss), null, null, text(title), text(keys.toString()), null, 0L, 0L, 0L,
                0L, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A plain text as a dialog slot. */
    static kotlin.jvm.functions.Function2 text(String text) {
        return (c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }

    /** A TextButton with the label that runs onClick. */
    static kotlin.jvm.functions.Function2 closeButton(String label, ClickHandler onClick) {
        return (c, ch) -> {
            ResultUtils.TextButton(onClick, null, true, null, null, null, (kotlin.jvm.functions.Function3) (s, c2, ch2) -> {
                TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 131070);
                return Unit.INSTANCE;
            }, (Composer) c, 0, 124);
            return Unit.INSTANCE;
        };
    }
}
