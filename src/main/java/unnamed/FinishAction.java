/*
 * Zero-argument callback that tells its TalkViewModel to stop talking and then returns Unit; every
 * kind, including the default branch, does the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class FinishAction implements ClickHandler {
    public final byte kind;
    public final TalkViewModel receiver;

    public FinishAction(TalkViewModel viewModel, byte kind) {
        this.kind = kind;
        receiver = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                receiver.stopTalking();
                break;
            default:
                receiver.stopTalking();
        }

        return Unit.INSTANCE;
    }
}
