/*
 * Lazily returns the platform's input method service, looked up through the context of the
 * holder's primary object, which must be a View or the cast fails.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** Merged lazy initializer; kind 22 gets the InputMethodManager of the holder's view. */
public final class BoundInitializer implements Function0 {
    public final TaggedHolder holder;
    public final byte kind;

    public BoundInitializer(TaggedHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // This default branch is the only one, so the value returned is the same whatever
                // kind holds.
                return ((View) holder.primary).getContext().getSystemService("input_method");
        }
    }
}
