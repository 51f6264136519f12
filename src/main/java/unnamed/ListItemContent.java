package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A home-list item body (LazyItemScope, index, composer, changed): the row of list[index] (see row).
 * The first commit holds only the captured values, not this body; where the row captures a
 * Function1, a click on the card hands it the item. Forms: (list, selection state, scope,
 * repository) the incoming-request rows (each a request card, see request), (list, action, state, shared images state) the group rows,
 * (list, scope, repository, state) the sent requests' rows (pending joins and contacts, with their Cancel request).
 */
public class ListItemContent implements ComposableLambda3 {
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
        if (item instanceof ImageEntry && second instanceof CoroutineScope && third instanceof WalkieRepository) {
            request((ImageEntry) item, (CoroutineScope) second, (WalkieRepository) third, composer);
            return Unit.INSTANCE;
        }
        row(item, first instanceof ChannelAction ? (ChannelAction) first : null, null,
                third instanceof ActionCallback && first instanceof ChannelAction ? (ActionCallback) third : null,
                first instanceof ChannelAction && second instanceof ActionCallback ? ((ActionCallback) second).getValue() : null, composer);
        if ((item instanceof PendingEntry || item instanceof PendingContact) && first instanceof CoroutineScope) {
            cancel(item, (CoroutineScope) first, (WalkieRepository) second, (ActionCallback) third, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * A sent request's Cancel request: the first commit's WalkieTask kind 4 withdraws a pending contact
     * (label ActionButtonContent kind 17), kind 3 a pending join and clears the join whose password is
     * asked again, target (kind 18), and one refused for a wrong password offers Enter password; the answer lands in
     * the row's own state.
     */
    static void cancel(Object item, CoroutineScope scope, WalkieRepository repository, ActionCallback target, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = Preconditions2.createState(null);
            composer.updateRememberedValue(state);
        }
        boolean join = item instanceof PendingEntry;
        ClickHandler task = join ? new WalkieTask(item, scope, target, repository, state, (byte) 3)
                : new WalkieTask(scope, repository, repository.appContext, ((PendingContact) item).shortId, state, (byte) 4);
        ResultUtils.TextButton(task, null, true, null, null, null, new g50(-1795237000, false, new ActionButtonContent(join ? (byte) 18 : (byte) 17)),
                composer, 0, 0);
        if (join && ((PendingEntry) item).status == EntryState.WRONG_PASSWORD) {
            // Enter password (ActionButtonContent kind 21): the home screen asks this join's password again.
            ResultUtils.TextButton(() -> {
                target.setValue(item);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new g50(-1795237001, false, new ActionButtonContent((byte) 21)), composer, 0, 0);
        }
    }

    /**
     * An incoming contact request: its card (Preconditions2.render) whose Accept and Reject answer it
     * (DialogLauncher modes 1 and 0), with the error text on a failure.
     */
    static void request(ImageEntry entry, CoroutineScope scope, WalkieRepository repository, Composer composer) {
        android.content.Context context = repository.appContext;
        String error = context.getString(com.valleto.p2p.R.string.group_action_error);
        Preconditions2.render(entry.bytes, null, new DialogLauncher(repository, entry.bytes, scope, context, error, (byte) 1),
                new DialogLauncher(repository, entry.bytes, scope, context, error, (byte) 0), (gx0) composer, 0);
    }

    /**
     * A card for the item: a contact (ContactRecord) shows the first commit's contact row
     * (ContactListItem: avatar over the shared images map, name, status, its button handing the
     * contact to onButton), a group (MemberListItem) its header row (GroupHeaderContent), any other
     * item its text. A click on the card hands the item to onClick when there is one.
     */
    static void row(Object item, ChannelAction onClick, ChannelAction onButton, ActionCallback images, Object talking, Composer composer) {
        // Who talks to us now (the repository's combined status): a contact's row shows it speaking, a group's row its speaker.
        KeyData speaker = talking instanceof KeyData ? (KeyData) talking : null;
        ClickHandler click = onClick == null ? null : () -> {
            onClick.invoke(item);
            return Unit.INSTANCE;
        };
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        kotlin.jvm.functions.Function3 content;
        if (item instanceof ContactRecord) {
            rv0 button = onButton != null ? onButton : value -> Unit.INSTANCE;
            ju1 imageMap = images instanceof ju1 && images.getValue() instanceof java.util.Map ? (ju1) images
                    : Preconditions2.createState(java.util.Collections.emptyMap());
            boolean speaking = speaker != null && speaker.groupId == null
                    && java.util.Arrays.equals(speaker.contactId, ((ContactRecord) item).presence.publicKey);
            content = new ContactListItem(false, speaking, button, (ContactRecord) item, theme.colorScheme.primary,
                    theme.colorScheme.secondary, imageMap);
        } else if (item instanceof MemberListItem) {
            content = new GroupHeaderContent(false, (MemberListItem) item, 0, false,
                    speaker != null && java.util.Arrays.equals(speaker.groupId, ((MemberListItem) item).key) ? speaker : null);
        } else {
            // A sent request shows whom it went to: a pending contact its nickname (or short id), a join by link its group's
            // name, a join by id its group's short id.
            String text = item instanceof PendingContact ? (((PendingContact) item).nickname != null ? ((PendingContact) item).nickname
                    : ((PendingContact) item).shortId) : item instanceof PendingEntry ? ((PendingEntry) item).groupName
                    : item instanceof PendingIdJoin ? ((PendingIdJoin) item).shortId : String.valueOf(item);
            content = (s, c, ch) -> {
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
        }
        ListItems.card(null, 0L, 0L, click, content, composer, 0, onClick == null ? 15 : 7);
    }
}
