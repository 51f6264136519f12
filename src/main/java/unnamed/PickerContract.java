package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The settings screen's ActivityResultContracts (by kind): 0 CreateDocument (the backup file; the
 * input is the suggested file name), 2 GetContent for an image (the profile picture). Both give
 * the chosen Uri, or null when cancelled.
 */
public final class PickerContract extends ComposeUtils implements ResultContract {
    final byte kind;

    public PickerContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/plain").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    @Override
    public SyncResult getSyncResult(Context context, Object input) {
        return null;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }

    /** The registry's argument order. */
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
