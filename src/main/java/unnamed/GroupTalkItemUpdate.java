/*
 * Replays a GroupTalkItemList call when its scope restarts: the constructor keeps the seven
 * arguments and the changed mask of the first call, and invoke passes them back unchanged with the
 * composer it gets, ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of ComposeUtils.GroupTalkItemList. */
public final class GroupTalkItemUpdate implements BlockFunction {
    final ContentTransition transition;
    final UiModifier modifier;
    final ChannelAction transitionSpec;
    final ItemProvider alignment;
    final ChannelAction contentKey;
    final ChannelAction sizeTransformFactory;
    final CachedComposable content;
    final int changed;

    public GroupTalkItemUpdate(ContentTransition transition, UiModifier modifier, ChannelAction transitionSpec, ItemProvider alignment,
            ChannelAction contentKey, ChannelAction sizeTransformFactory, CachedComposable content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.sizeTransformFactory = sizeTransformFactory;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into the saved mask before ChunkFlags.updateChangedFlags, so every restart
        // sends the same value whatever changedArg holds.
        ComposeUtils.GroupTalkItemList(transition, modifier, transitionSpec, alignment, contentKey, sizeTransformFactory, content,
                (Composer) composer, ChunkFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
