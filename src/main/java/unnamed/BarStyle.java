package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity.SystemBarStyle.auto with transparent scrims: the bar's icons follow the dark
 * mode that detectDarkMode reads from the Resources.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1 detectDarkMode;

    public BarStyle(Function1 detectDarkMode) {
        this.lightScrim = 0;
        this.darkScrim = 0;
        this.nightMode = 0;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public final int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == 0) {
            return 0;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
