package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What a two-pane stack layout keeps: the scope it animates in and the pager it shows. */
public final class TabState {
    public final CoroutineScope scope;
    public final PagerController controller;

    public TabState(CoroutineScope scope, PagerController controller) {
        this.scope = scope;
        this.controller = controller;
    }
}
