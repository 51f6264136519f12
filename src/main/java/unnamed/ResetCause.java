package unnamed;

import java.util.concurrent.CancellationException;

/** PointerInputResetException: cancels a pointer input handler when its node resets. The byte is not used. */
public final class ResetCause extends CancellationException {
    public ResetCause(String message, byte kind) {
        super(message);
    }
}
