package unnamed;

/** Another name of the merged statics class ChunkFlags (updateChangedFlags, spacer). */
public abstract class ComposeFlags extends ChunkFlags {
}
