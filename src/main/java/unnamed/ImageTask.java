package unnamed;

import kotlin.Unit;

/**
 * Merged Runnable lambdas. Kind 20 is the onTimeout action: when the timeout fires it tries to
 * select the timed clause with Unit.
 */
public final class ImageTask implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ImageTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((ResultSink) this.first).trySelect(this.second, Unit.INSTANCE);
                return;
        }
    }
}
