package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A home-list item body (LazyItemScope, index, composer, changed): the row of list[index]. The first
 * commit holds only the captured values, not the row layout, so each item is a card with its name
 * (a contact's, a group's title, else the item as text); where the row captures a Function1, a click
 * hands it the item. Forms: (list, selection state, scope, repository) the incoming-request rows,
 * (list, action, state, state) the group rows, (list, scope, repository, state) the middle rows of
 * the sent requests.
 */
public final class ListItemContent implements ComposableLambda3 {
    public final List list;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListItemContent(List list, ActionCallback selectionState, CoroutineScope scope, WalkieRepository repository) {
        this.list = list;
        this.first = selectionState;
        this.second = scope;
        this.third = repository;
    }

    public ListItemContent(List list, ChannelAction action, ActionCallback state, ActionCallback state2) {
        this.list = list;
        this.first = action;
        this.second = state;
        this.third = state2;
    }

    public ListItemContent(List list, CoroutineScope scope, WalkieRepository repository, ActionCallback target) {
        this.list = list;
        this.first = scope;
        this.second = repository;
        this.third = target;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object item = list.get(((Number) indexArg).intValue());
        row(item, first instanceof ChannelAction ? (ChannelAction) first : null, composer);
        return Unit.INSTANCE;
    }

    /** The item's name: a contact's name, a group's title, else the item as text. */
    static String label(Object item) {
        if (item instanceof ContactRecord) {
            return ((ContactRecord) item).presence.name;
        }
        if (item instanceof MemberListItem) {
            return ((MemberListItem) item).group.title;
        }
        return String.valueOf(item);
    }

    /** A card with the item's name; a click hands the item to onClick when there is one. */
    static void row(Object item, ChannelAction onClick, Composer composer) {
        String text = label(item);
        ClickHandler click = onClick == null ? null : () -> {
            onClick.invoke(item);
            return Unit.INSTANCE;
        };
        ListItems.card(null, 0L, 0L, click, (s, c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, onClick == null ? 15 : 7);
    }
}
