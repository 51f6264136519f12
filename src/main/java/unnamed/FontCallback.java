package unnamed;

import android.graphics.Typeface;

/** FontsContractCompat.FontRequestCallback: told of the typeface a font request found, or why it failed. */
public abstract class FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
