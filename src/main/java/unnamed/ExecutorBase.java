package unnamed;

/** androidx.arch.core.executor.TaskExecutor, the base of HandlerExecutor (DefaultTaskExecutor). */
public abstract class ExecutorBase {
}
