package unnamed;

/**
 * Download progress callback (R8-merged lambda, kind picks the body). Kind 0: an update download;
 * first is the UpdateChecker, second the ReleaseInfo being downloaded.
 */
public final class ProgressListener {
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
}
