/*
 * Builds the request-permissions intent from a String[] of permission names, and turns the
 * returned intent into a map from each permission to whether it was granted. Each kind takes the
 * same path, since both switches have only a default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ActivityResultContracts (R8-merged, kind picks the contract). Kind 3: RequestMultiplePermissions,
 * String[] in, a map from permission to granted out.
 */
public final class PermissionsContract implements ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public PermissionsContract(byte kind) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            default:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
        }
    }

    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            default: {
                Map<String, Boolean> result = new LinkedHashMap<>();
                // A non-OK result code or a missing intent gives an empty map, never null, so
                // callers can always iterate the result.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return result;
                }
                String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
                int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                if (permissions == null || grants == null) {
                    return result;
                }
                // Pairs are read only up to the shorter array, so a grant array shorter than the
                // name array drops the extra names instead of throwing.
                for (int i = 0; i < permissions.length && i < grants.length; i++) {
                    // A grant of 0 (PackageManager.PERMISSION_GRANTED) maps to true and anything
                    // else, e.g. -1, to false. LinkedHashMap keeps request order, and a repeated
                    // name keeps its last grant.
                    result.put(permissions[i], grants[i] == 0);
                }
                return result;
            }
        }
    }
}
