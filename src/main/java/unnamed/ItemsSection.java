package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sent-request rows of the home list (LazyItemScope, index, composer, changed); kind 0 the top
 * list's, kind 1 the bottom list's: list[index] in a card (ListItemContent.row), a pending contact
 * with its Cancel request (ListItemContent.cancel). The first commit holds only the captured values
 * (scope, repository), not this body.
 */
public final class ItemsSection implements ComposableLambda3 {
    public final List list;
    public final CoroutineScope scope;
    public final WalkieRepository repository;
    public final byte kind;

    public ItemsSection(List list, CoroutineScope scope, WalkieRepository repository, byte kind) {
        this.list = list;
        this.scope = scope;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object item = list.get(((Number) indexArg).intValue());
        ListItemContent.row(item, null, null, null, null, composer);
        if (item instanceof PendingContact) {
            ListItemContent.cancel(item, scope, repository, null, composer);
        }
        return Unit.INSTANCE;
    }
}
