/*
 * Restart lambda that calls CoroutineBuilders.render again with the captured arguments and the
 * composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GraphicsBlockInvoker implements Function2 {
    public final boolean enabled;
    public final ChannelAction action;
    public final Modifier modifier;
    public final boolean visible;
    public final Overlay overlay;
    public final int changed;
    public final byte defaults;

    /**
     * b is narrowed to a byte for defaults, so only its low 8 bits are kept.
     */
    public GraphicsBlockInvoker(boolean z, ChannelAction ref, Modifier modifier, boolean z2, Overlay overlay, int i, int b) {
        this.enabled = z;
        this.action = ref;
        this.modifier = modifier;
        this.visible = z2;
        this.overlay = overlay;
        this.changed = i;
        this.defaults = (byte) b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask is ORed with 1 and passed through updateChangedFlags; the
        // incoming Integer is only null-checked.
        int flags = ChunkFlags.updateChangedFlags(this.changed | 1);
        CoroutineBuilders.render(this.enabled, this.action, this.modifier, this.visible, this.overlay, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
