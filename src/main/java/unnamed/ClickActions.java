package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog click actions. Kind 15 hands the trimmed name to the edit target and closes the dialog;
 * kind 17 downloads the release of an available-update state and closes the dialog; the
 * three-argument form (kind -1) closes the dialog and runs a forced update check in scope.
 */
public final class ClickActions implements ClickHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ClickActions(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ClickActions(CoroutineScope scope, ActionCallback state, UpdateChecker controller) {
        this(scope, state, controller, (byte) -1);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15: {
                EditTarget target = (EditTarget) first;
                ActionCallback dialogState = (ActionCallback) second;
                Getter name = (Getter) third;
                target.invoke(Strings.trim((String) name.getValue()).toString());
                dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                WalkieRepository controller = (WalkieRepository) first;
                controller.getChatSession().startDownload(((LoadedState) second).release);
                ((ClickHandler) third).invoke();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                UpdateChecker controller = (UpdateChecker) third;
                ((ActionCallback) second).setValue(Boolean.FALSE);
                Function2 check = (receiver, continuation) -> controller.checkForUpdate(true, (Continuation) continuation);
                CoroutineBuilders.launch(scope, null, null, check, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
