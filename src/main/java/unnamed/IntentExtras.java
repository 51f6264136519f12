package unnamed;

import android.content.Intent;

/** Intent.getParcelableExtra(name, Class), the typed form of API 33 and up, kept out of line. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The installer's confirmation intent (EXTRA_INTENT), or null. */
    public static Object extractIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
