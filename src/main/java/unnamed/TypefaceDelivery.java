package unnamed;

import android.graphics.Typeface;

/** Merged Runnable of androidx.core's font request; kind 2 hands the retrieved typeface to the callback. */
public final class TypefaceDelivery implements Runnable {
    public final FontCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public TypefaceDelivery(FontCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                callback.onTypefaceRetrieved(typeface);
                break;
        }
    }
}
