package unnamed;

import java.util.Queue;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

/**
 * StillCaptureRequestControl: hands still-capture requests to the current use-case camera; requests
 * that find no camera wait in pendingRequests (guarded by mutex) for a later one.
 */
public interface CaptureRequestControl {
    /** The current use-case camera, or null. */
    CameraSession getCamera();

    Mutex getMutex();

    /** The waiting requests, a queue that takes concurrent adds. */
    Queue getPendingRequests();

    /** Submits request to camera; the job completes when the camera has handled it. */
    Job submit(PendingCapture request, CameraSession camera);
}
