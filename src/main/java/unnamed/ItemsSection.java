package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sent-request rows of the home list's top (kind 0) and bottom (kind 1) lists: ListItemContent's
 * rows over the scope and repository, a pending contact with its Cancel request. The first commit
 * holds only the captured values (scope, repository), not this body.
 */
public final class ItemsSection extends ListItemContent {
    public ItemsSection(List list, CoroutineScope scope, WalkieRepository repository, byte kind) {
        super(list, scope, repository, null);
    }
}
