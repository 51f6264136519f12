/*
 * Adapts a NameUtils.render call to a two-argument composable lambda: it captures chunkType,
 * offset and flags at construction and, on invoke, passes them with the given composer to render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChunkWriteAction implements Function2 {
    public final byte mode;
    public final int chunkType;
    public final long offset;
    public final int flags;

    public ChunkWriteAction(int chunkType, long offset, int flags, byte mode) {
        this.mode = mode;
        this.chunkType = chunkType;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is always set before ComposeFlags.updateChangedFlags converts the flags, and the
        // changed argument is only null-checked, never merged in; every mode value reaches the
        // same render call.
        int updatedFlags = this.flags | 1;
        switch (this.mode) {
            case 0: {
                NameUtils.render(this.chunkType, this.offset, currentComposer, ComposeFlags.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
            default: {
                NameUtils.render(this.chunkType, this.offset, currentComposer, ComposeFlags.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
        }
    }

}
