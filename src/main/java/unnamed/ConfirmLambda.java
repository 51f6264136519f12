package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: the content of ShareUserScreen's ready surface (composer, changed), over the scope, the
 * repository and the two dialog flags. The first commit holds only these captured values, not the
 * body; nothing builds the ready branch (no caller builds ShareUserScreen kind 0), so it shows nothing.
 */
public final class ConfirmLambda implements kotlin.jvm.functions.Function2 {
    public final CoroutineScope scope;
    public final WalkieRepository repository;
    public final ActionCallback confirmVisible;
    public final ActionCallback updateVisible;
    public final byte kind;

    public ConfirmLambda(CoroutineScope scope, WalkieRepository repository, ActionCallback confirmVisible, ActionCallback updateVisible, byte kind) {
        this.scope = scope;
        this.repository = repository;
        this.confirmVisible = confirmVisible;
        this.updateVisible = updateVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
