package unnamed;

import java.util.concurrent.Executor;

/** An executor handed on to the one it wraps (the camera thread config's executor). */
public final class ExecutorAdapter implements Executor {
    public final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
