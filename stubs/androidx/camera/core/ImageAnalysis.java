package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's ImageAnalysis use case: the analyzer set here gets the frames of the
 * camera it is bound to (see StandInCamera), one at a time on the executor given with it.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    // Set while a frame is with the analyzer; cleared when the analyzer closes it.
    final AtomicBoolean frameOut = new AtomicBoolean();

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    synchronized Analyzer analyzer() {
        return analyzer;
    }

    synchronized Executor executor() {
        return executor;
    }

    /** Receives each frame; it must close the frame to get the next one. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
