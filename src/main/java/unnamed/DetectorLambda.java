/*
 * Function mapping a Resources object to whether its current configuration is in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** R8-merged Function1 lambdas of edge-to-edge. Kind 11: SystemBarStyle.auto's dark-mode detector. */
public final class DetectorLambda implements Function1 {
    public final byte kind;

    public DetectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind falls to the default branch, so all instances act as the dark-mode detector.
        switch (this.kind) {
            default: {
                Resources resources = (Resources) value;
                // The mask keeps only the night bits of uiMode, so the undefined and NO values
                // both give false.
                int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
            }
        }
    }
}
