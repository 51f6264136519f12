/*
 * Builds window insets on API 30 and later by filling a platform WindowInsets.Builder. The builder
 * is seeded from existing insets when they convert to platform insets, and b() wraps the built
 * result.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat.BuilderImpl30: builds through the platform's WindowInsets.Builder. */
public class jh3 extends ih3 {
    public final WindowInsets.Builder platformBuilder;

    public jh3() {
        super(new ai3((ai3) null));
        this.platformBuilder = new WindowInsets.Builder();
    }

    public jh3(ai3 insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        this.platformBuilder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    public final void setInsets(int typeMask, ha1 insets) {
        platformBuilder.setInsets(ai3.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    @Override
    public ai3 b() {
        // Each call builds anew from the builder's current state.
        return ai3.c(platformBuilder.build(), null);
    }
}
