package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a frame filter ended with: code 0 a frame the filter accepted, 1 the frame-gap limit, 2
 * the time limit, 3 a stop, pause or release; with the frame's metadata, if any. Run as a
 * completion handler, it completes its target with itself.
 */
public final class FrameCommand implements Function1 {
    public final int code;
    public final CaptureMetadata metadata;
    public final SignalQueue target;

    public FrameCommand(int code, CaptureMetadata metadata, SignalQueue target) {
        this.code = code;
        this.metadata = metadata;
        this.target = target;
    }

    /** Bit 2 of mask leaves the metadata out. */
    public FrameCommand(int code, SignalQueue target, int mask) {
        this(code, (CaptureMetadata) null, target);
    }

    @Override
    public final Object invoke(Object cause) {
        this.target.complete(this);
        return Unit.INSTANCE;
    }
}
