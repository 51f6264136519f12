/*
 * Holds the rules that decide whether a device quirk applies: the explicit enable and disable sets
 * override, and otherwise a quirk needs both the global flag and an actual trigger. Instances are
 * value objects, compared and hashed by the flag and both sets.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    // 当设备实际触发该Quirk时，是否允许启用
    public final boolean enabledWhenDeviceHasQuirk;
    // 强制启用的 Quirk 集合
    public final Set<Class<?>> forceEnabledQuirks;
    // 强制禁用的 Quirk 集合
    public final Set<Class<?>> forceDisabledQuirks;


    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet<Class<?>> forceEnabledQuirks, HashSet<Class<?>> forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // A null set becomes an empty set, and a non-null one is copied into a new HashSet, so
        // later changes to the caller's set do not reach these settings.
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.emptySet() : new HashSet<>(forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.emptySet() : new HashSet<>(forceDisabledQuirks);
    }

    /**
     * 判断某个 Quirk 是否应该被启用
     *
     * @param quirk       要判断的 Quirk
     * @param isTriggered 当前硬件环境是否真的触发了该 Quirk
     * @return 该 Quirk 是否启用
     */
    public final boolean isQuirkEnabled(Class<?> quirk, boolean isTriggered) {
        // The enabled set is checked first, so a quirk listed in both sets is enabled; with the
        // flag false and no trigger, a force-enabled quirk still returns true.
        if (forceEnabledQuirks.contains(quirk)) {
            return true;
        }
        if (forceDisabledQuirks.contains(quirk)) {
            return false;
        }

        return enabledWhenDeviceHasQuirk && isTriggered;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof QuirkSettings)) return false;
        if (o == this) return true;
        QuirkSettings that = (QuirkSettings) o;
        if (enabledWhenDeviceHasQuirk != that.enabledWhenDeviceHasQuirk) return false;
        if (!Objects.equals(forceEnabledQuirks, that.forceEnabledQuirks)) return false;
        return Objects.equals(forceDisabledQuirks, that.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        return "QuirkSettings{" +
                "enabledWhenDeviceHasQuirk=" + enabledWhenDeviceHasQuirk +
                ", forceEnabledQuirks=" + forceEnabledQuirks +
                ", forceDisabledQuirks=" + forceDisabledQuirks +
                '}';
    }

}
