/*
 * Replays a GroupTalkSection call when its scope restarts: the six arguments and changed mask of
 * the first call are kept and handed back with the new composer, and changedArg is ignored.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of ComposeUtils.GroupTalkSection. */
public final class GroupTalkSectionUpdate implements BlockFunction {
    final ContentTransition transition;
    final UiModifier modifier;
    final ChannelAction transitionSpec;
    final ItemProvider alignment;
    final ChannelAction contentKey;
    final CachedComposable content;
    final int changed;

    public GroupTalkSectionUpdate(ContentTransition transition, UiModifier modifier, ChannelAction transitionSpec, ItemProvider alignment,
            ChannelAction contentKey, CachedComposable content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved mask gets bit 0 set and goes through ChunkFlags.updateChangedFlags, giving
        // every restart the same flags.
        ComposeUtils.GroupTalkSection(transition, modifier, transitionSpec, alignment, contentKey, content, (Composer) composer,
                ChunkFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
