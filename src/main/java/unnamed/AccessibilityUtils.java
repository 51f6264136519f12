/*
 * Makes a ViewGroup reachable by accessibility services and installs the helper's delegate on it.
 * A group still at the automatic setting (0) is first switched to important (1), and any explicit
 * setting is left as it is.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class AccessibilityUtils {
    public static final int IMPORTANT_FOR_ACCESSIBILITY_AUTO;

    static {
        IMPORTANT_FOR_ACCESSIBILITY_AUTO = 0;
    }

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, AccessibilityHelper accessibilityHelper) {
        int i = IMPORTANT_FOR_ACCESSIBILITY_AUTO;
        if (viewGroup.getImportantForAccessibility() == i) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(accessibilityHelper.delegate);
    }
}
