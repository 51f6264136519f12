package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** An animation holder: U its scope, V the current animated value, W the running job, X the state shown. */
public final class vc {
    public final CoroutineScope U;
    public uc V;
    public Job W;
    public final m52 X;

    public vc(CoroutineScope scope, uc current, m52 holder) {
        this.U = scope;
        this.V = current;
        this.X = holder;
    }
}
