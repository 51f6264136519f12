package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The session now active, if any, and the controller that resumes and stops it. */
public final class SessionHolder {
    public final AtomicReference<ActiveSession> ref = new AtomicReference<>();
    public final Controller controller;

    public SessionHolder(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void resume();

        void stop();
    }
}
