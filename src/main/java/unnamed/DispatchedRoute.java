package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The profile editor's model: the name being typed, saved as the display name on submit; the
 * image removal clears the avatar. Saving runs in scope; busy is true while it runs.
 */
public final class DispatchedRoute {
    public final WalkieRepository repository;
    public final CoroutineScope scope;
    public final ActionCallback name;
    public final ActionCallback busy;

    public DispatchedRoute(WalkieRepository repository, CoroutineScope scope, ActionCallback name, ActionCallback busy) {
        this.repository = repository;
        this.scope = scope;
        this.name = name;
        this.busy = busy;
    }

    public void setName(String value) {
        name.setValue(value);
    }

    public void submit() {
        String value = Strings.trim((String) name.getValue()).toString();
        busy.setValue(Boolean.TRUE);
        Function2 save = (receiver, continuation) -> repository.setDisplayName(value, (Continuation) continuation);
        CoroutineBuilders.launch(scope, null, null, save, 3).invokeOnCompletion(cause -> {
            busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }

    public void removeImage() {
        Function2 clear = (receiver, continuation) -> repository.setAvatar(null, (Continuation) continuation);
        CoroutineBuilders.launch(scope, null, null, clear, 3);
    }
}
