/*
 * Restart block that reruns ComposeUtils.PanelContainer with the captured modifier and action;
 * invoke never reads kind, so every kind behaves alike.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of ComposeUtils' composables (kind 0: PanelContainer). */
public final class PanelUpdate implements BlockFunction {
    final byte kind;
    final int changed;
    final UiModifier modifier;
    final ChannelAction action;

    public PanelUpdate(byte kind, int changed, UiModifier modifier, ChannelAction action) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags get bit 1 set and pass through ChunkFlags.updateChangedFlags
        // before PanelContainer takes them.
        ComposeUtils.PanelContainer(modifier, action, (Composer) composer, ChunkFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
