package unnamed;

/** An owner of a running job, cleared when the job completes (DispatchFunction kind 19). */
public final class JobOwner {
    public kotlinx.coroutines.Job job;
}
