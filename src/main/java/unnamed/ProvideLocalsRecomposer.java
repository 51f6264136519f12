/*
 * Reruns CompositionLocals2.ProvideLocals with the view, content and flags it captured, whenever
 * the composer restarts that scope.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of CompositionLocals2.ProvideLocals: runs it again with the caller's flags. */
public final class ProvideLocalsRecomposer implements BlockFunction {
    public final HostView view;
    public final g50 content;
    public final int flags;

    public ProvideLocalsRecomposer(HostView view, g50 content, int flags) {
        this.view = view;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORs in bit 1, Compose's force flag, so the rerun recomposes instead of being skipped as
        // unchanged.
        CompositionLocals2.ProvideLocals(view, content, (gx0) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
