package unnamed;

import androidx.camera.core.ImageAnalysis;

import java.util.concurrent.Executor;

/**
 * CameraX's ImageAnalysisAbstractAnalyzer: takes frames from a source and runs the analyzer on
 * them on the analyzer's executor. While not active, frames are closed unread.
 */
public abstract class AbstractResultHolder {
    public volatile boolean active = true;
    public volatile ImageAnalysis.Analyzer analyzer;
    public volatile Executor analyzerExecutor;

    public abstract QueryCursor resolve(ResultSource upstream);

    public abstract void clear();

    public abstract void onResult(QueryCursor result);

    /**
     * Runs the analyzer on image on its executor. The task fails when no analyzer is set, when
     * this holder is no longer active by then, or when the analyzer throws.
     */
    public final ExecutionTask createTask(QueryCursor image) {
        ExecutionTask task = new ExecutionTask();
        Executor executor = this.analyzerExecutor;
        ImageAnalysis.Analyzer target = this.analyzer;
        if (executor == null || target == null) {
            task.completeExceptionally(new IllegalStateException("No analyzer or executor currently set."));
            return task;
        }
        executor.execute(() -> {
            if (!this.active) {
                task.completeExceptionally(new IllegalStateException("ImageAnalysis is detached"));
                return;
            }
            try {
                target.analyze(image);
                task.complete(null);
            } catch (RuntimeException e) {
                task.completeExceptionally(e);
            }
        });
        return task;
    }
}
