/*
 * Adapts a platform WindowInsetsAnimation to gh3, reading duration, interpolated fraction and type
 * mask from it and writing the fraction back.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class fh3 extends gh3 {

    public final WindowInsetsAnimation e;

    public fh3(WindowInsetsAnimation animation) {
        // The four overrides read the wrapped animation, so the superclass only gets 0, null and
        // 0L.
        super(0, null, 0L);
        this.e = animation;
    }

    @Override
    public final long a() {
        return this.e.getDurationMillis();
    }

    @Override
    public final float b() {
        return this.e.getInterpolatedFraction();
    }

    @Override
    public final int c() {
        return this.e.getTypeMask();
    }

    @Override
    public final void d(float f) {
        this.e.setFraction(f);
    }
}
