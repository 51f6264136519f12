package unnamed;

/**
 * Listener of a capture request (camera-pipe's Request.Listener): the request's start, its frames
 * and its end. The dispatched events have empty defaults, as in camera-pipe.
 */
public interface TaskScheduler {
    void onStart(AudioData request);

    void dispatchFrame(AudioData request, long frameNumber, CaptureMetadata metadata);

    void dispatchEnd(AudioData request, long frameNumber, FrameResult result);

    default void dispatchStart(DispatchEvent event) {
    }

    default void dispatchUpdate(DispatchEvent event) {
    }

    default void dispatchEnd(DispatchEvent event) {
    }
}
