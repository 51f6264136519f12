package unnamed;

import java.util.LinkedHashSet;

import kotlinx.coroutines.Deferred;

/** Keeps a selection state; the current state applies a selection, later. */
public abstract class SelectionManager {
    public abstract State current();

    public interface State {
        Deferred<SelectionProbeResult> apply(LinkedHashSet<FrameEntry> selection, boolean force);
    }
}
