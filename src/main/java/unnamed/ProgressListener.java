package unnamed;

/**
 * Download progress callback (R8-merged lambda, kind picks the body). Kind 0: an update download;
 * first is the UpdateChecker, second the ReleaseInfo being downloaded.
 */
public final class ProgressListener implements fw0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProgressListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** total is -1 when the server sent no length. */
    public final void onProgress(long downloaded, long total) {
        switch (this.kind) {
            default: {
                UpdateChecker checker = (UpdateChecker) this.first;
                ReleaseInfo release = (ReleaseInfo) this.second;
                checker.getMutableProgress().setValue(new DownloadProgress(downloaded, total));
                checker.getMutableState().setValue(new DownloadingState(release, downloaded, total));
                break;
            }
        }
    }

    /**
     * Kind 16: the lazy layout's SubcomposeLayout measure lambda (scope, constraints): the measure
     * policy (second) runs over a LazyLayoutMeasureScope of the item content factory (first).
     */
    @Override
    public final Object invoke(Object scope, Object constraints) {
        return ((gi1) this.second).measure(new hh1.MeasureScopeImpl((hh1) this.first, (sx2.Scope) scope), ((Long) constraints).longValue());
    }
}
