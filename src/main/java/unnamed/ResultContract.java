package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * ActivityResultContract as the result registry uses it: the intent a launch starts and the output
 * read from its result. PermissionsContract and PickerContract are such contracts.
 */
public interface ResultContract {
    Intent createIntent(Context context, Object input);

    Object parseResult(int resultCode, Intent intent);
}
