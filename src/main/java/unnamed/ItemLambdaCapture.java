package unnamed;

import kotlin.Unit;

/**
 * AnimatedContent's per-item content: the item's content lambda runs in the content scope with the
 * item as its state (kept while the item is the current or target state, or still in the list).
 */
public final class ItemLambdaCapture implements BlockFunction {
    final Object item;
    final ContentTransition transition;
    final ItemOrder itemOrder;
    final OrderedItems items;
    final ItemRecord record;
    final ChannelAction transitionSpec;
    final ListItemState scope;
    final ChannelAction contentKey;
    final Object pendingState;
    final CachedComposable content;

    public ItemLambdaCapture(Object item, ContentTransition transition, ItemOrder itemOrder, OrderedItems items, ItemRecord record,
            ChannelAction transitionSpec, ListItemState scope, ChannelAction contentKey, Object pendingState, CachedComposable content) {
        this.item = item;
        this.transition = transition;
        this.itemOrder = itemOrder;
        this.items = items;
        this.record = record;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.contentKey = contentKey;
        this.pendingState = pendingState;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(scope, item, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
