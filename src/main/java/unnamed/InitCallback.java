package unnamed;

import java.util.concurrent.Executor;

/** The profile installer's direct executor (Runnable::run). */
public final class InitCallback implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
