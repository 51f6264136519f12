package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/** Click actions on the update checker; kind 18 cancels the running download and goes back to idle. */
public final class ControllerActions implements ClickHandler {
    public final UpdateChecker controller;
    public final byte kind;

    public ControllerActions(UpdateChecker controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Job job = controller.getDownloadMonitoringJob();
        if (job != null) {
            job.cancel(null);
        }
        controller.getMutableState().setValue(IdleState.INSTANCE);
        return Unit.INSTANCE;
    }
}
