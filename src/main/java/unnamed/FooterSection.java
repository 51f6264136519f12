package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The home list's contact rows (LazyItemScope, index, composer, changed): list[index] as a card with
 * its name; a click hands the contact to the selector. The first commit holds only the captured
 * values (formatter, two shared states, selector, selection state), not the row layout.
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
        ListItemContent.row(list.get(((Number) indexArg).intValue()), selector, composer);
        return Unit.INSTANCE;
    }
}
