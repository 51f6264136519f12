package unnamed;

/** material3 Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors) as the rows call it (pm0.g does the work). */
public final class ToggleKt {
    private ToggleKt() {
    }

    public static void toggle(boolean checked, ChannelAction onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        pm0.g(checked, modifier, null, enabled ? onCheckedChange : null, (gx0) composer, changed);
    }
}
