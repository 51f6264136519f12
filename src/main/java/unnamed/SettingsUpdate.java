/*
 * Restart block that composes ComposeUtils.ProfileSettingsPanel again with the stored profile and
 * onBack, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of the settings composables (kind 1: ComposeUtils.ProfileSettingsPanel). */
public final class SettingsUpdate implements BlockFunction {
    final PeerRecord profile;
    final ClickHandler onBack;
    final int changed;
    final byte kind;

    public SettingsUpdate(PeerRecord profile, ClickHandler onBack, int changed, byte kind) {
        this.profile = profile;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed mask gets its lowest bit set before ChunkFlags.updateChangedFlags
        // turns it into the flags the panel receives.
        ComposeUtils.ProfileSettingsPanel(profile, onBack, (Composer) composer, ChunkFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
