package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The backup on the clipboard: saveBackup copies the backup text there under a label (a text the
 * clipboard refuses throws), findBackup reads it back (null when the clipboard holds no text).
 */
public final class BackupFiles {
    private BackupFiles() {
    }

    /** Copies text to the clipboard under the label name; a text too large for it throws unchecked. */
    public static void saveBackup(Context context, String name, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(name, text));
    }

    /** The clipboard's text, or null when there is none. */
    public static String findBackup(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
