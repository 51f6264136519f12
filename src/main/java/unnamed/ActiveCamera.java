/*
 * Wraps an open camera together with its id set, the current session holder and a timed cleanup
 * job. The constructor builds the timed job with a one-second duration and a TimeoutHandler around
 * onTeardown, then launches a coroutine in cleanupScope. acquire and close both act on that timed
 * job, while replaceSession hands each new session the lock returned by acquire.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import java.util.Set;
import kotlin.Unit;
import kotlin.text.CharsKt;
import kotlin.time.DurationUnit;

public final class ActiveCamera {
  public final CameraControl camera;
  public final Set ids;
  public final TimedJob timedJob;
  public StateHolder3 session;

  public ActiveCamera(CameraControl camera,
                      Set ids,
                      ContextScope cleanupScope,
                      TeardownCallback onTeardown) {
    this.camera = camera;
    this.ids = ids;

    // The duration is converted to milliseconds before it is passed; the handler receives both the
    // teardown callback and this instance.
    timedJob = new TimedJob(cleanupScope, Durations.toMillis(1, DurationUnit.SECONDS), new TimeoutHandler(onTeardown, this, (byte) 0));

    CoroutineStateMachine obs = new CoroutineStateMachine(this, null, (byte) 0);

    CoroutineBuilders.launch(cleanupScope, null, null, obs, 3);
  }

  /**
   * The field points at newSession before the old session is released. Under the new session's
   * monitor, a session already closed gets the lock released at once; otherwise a camera-state
   * observer is launched in the session's scope and the lock is kept as pendingLock. The method
   * always returns Unit.INSTANCE.
   */
  public final Unit replaceSession(StateHolder3 newSession, LockResult lock) {
    Unit weakCameraState = Unit.INSTANCE;
    StateHolder3 oldSession = this.session;
    this.session = newSession;
    if (oldSession != null) {
      oldSession.release(null);
    }
    MutableStateFlow cameraState = this.camera.state;
    synchronized (newSession.monitor) {
      if (newSession.closed) {
        lock.release();
      } else {
        newSession.job = CoroutineBuilders.launch(newSession.scope, null, null, new SessionObserver(cameraState, newSession, null, (byte) 15), 3);
        newSession.pendingLock = lock;
      }
    }

    return weakCameraState;
  }

  /**
   * Returns null once the timed job is cancelled. Otherwise it counts one more attempt; only the
   * step from 0 to 1 attempts cancels and clears the job's pending deferred value.
   */
  public final LockResult acquire() {
    TimedJob timedJob = this.timedJob;
    synchronized (timedJob.lock) {
      if (!timedJob.cancelled) {
        timedJob.attempts++;
        if (timedJob.attempts == 1) {
          DeferredValue deferred = timedJob.job;
          if (deferred != null) deferred.cancel(null);
          timedJob.job = null;
        }
      } else return null;
    }
    return new LockResult(timedJob);
  }

  /**
   * The timed job is cancelled before the camera is closed.
   */
  public final void close() {
    timedJob.cancel();
    camera.close();
  }

  /**
   * COROUTINE_SUSPENDED is passed straight back so the caller suspends; any other result is
   * replaced by Unit.INSTANCE.
   */
  public final Object waitForCamera(Continuation continuation) {
    Object obj = camera.await(continuation);
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final String toString() {
    String cameraId = CameraIds.format(camera.id);
    int hashCode = hashCode();
    CharsKt.checkRadix(16);
    String hexHash = Integer.toString(hashCode, 16);
    return "ActiveCamera(cameraId=" + cameraId + ")@" + hexHash;
  }
}
