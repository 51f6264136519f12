package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The home list's contact rows (LazyItemScope, index, composer, changed): list[index] in a card
 * (ListItemContent.row: the contact row over the shared images state), a click on the card hands the
 * contact to the selector, the row's button to the other action. The first commit holds only the
 * captured values (two actions, two shared states, selection state), not this body.
 */
public final class FooterSection implements ComposableLambda3 {
    public final List list;
    public final ChannelAction formatter;
    public final ActionCallback itemsState;
    public final ActionCallback sharedState;
    public final ChannelAction selector;
    public final ActionCallback selectionState;

    public FooterSection(List list, ChannelAction formatter, ActionCallback itemsState, ActionCallback sharedState, ChannelAction selector,
            ActionCallback selectionState) {
        this.list = list;
        this.formatter = formatter;
        this.itemsState = itemsState;
        this.sharedState = sharedState;
        this.selector = selector;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ListItemContent.row(list.get(((Number) indexArg).intValue()), selector, formatter, sharedState, itemsState.getValue(), composer);
        return Unit.INSTANCE;
    }
}
