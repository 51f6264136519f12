/*
 * Decides which camera frames, once a time window has begun, produce a command on the queue. Each
 * frame is checked first against a limit on sensor time since the first frame (kind 2), then
 * against a limit on frame numbers since the first recorded frame (kind 1), and finally against
 * the filter (kind 0). Stop, pause and release complete activeFrame and queue a kind 3 command.
 * The window is read under the instance lock, while the frame markers and first timestamp are
 * volatile fields written from onFrame.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class FrameTimestampFilter implements FrameSink {
   public final ChannelAction filter;
   public final Integer maxFrameGap;
   public final Long maxTimeDelta;
   public final SignalQueue queue;
   public final SignalQueue activeFrame;
   /**
    * Set from the first frame in the window that carries a sensor timestamp, then kept; the shown
    * code never resets it.
    */
   public volatile Long firstTimestamp;
   public volatile FrameMarker lastFrame;
   public volatile FrameMarker signal;
   public TimeWindow window;

   public FrameTimestampFilter(ChannelAction filter, Integer maxFrameGap, Long maxTimeDelta) {
      this.filter = filter;
      this.maxFrameGap = maxFrameGap;
      this.maxTimeDelta = maxTimeDelta;
      this.queue = new SignalQueue();
      this.activeFrame = new SignalQueue();
   }

   @Override
   public void onStop() {
      activeFrame.complete(null);
      FrameCommand cmd = new FrameCommand(3, activeFrame, 2);
      queue.whenDone(cmd);
   }

   @Override
   public void onPause() {
      activeFrame.complete(null);
      FrameCommand cmd = new FrameCommand(3, activeFrame, 2);
      queue.whenDone(cmd);
   }

   public boolean onFrame(long position, CaptureMetadata metadata) {
      boolean windowActive;
      synchronized (this) {
         TimeWindow current = window;
         // With no window, or a frame position before the window start, the frame is rejected;
         // only the window read happens under the lock.
         windowActive = current != null && position >= current.start;
      }
      if (!windowActive) {
         return false;
      } else {
         FrameCommand command;
         CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
         Long timestamp = metadata.result.get(key);
         long frameNumber = metadata.result.getFrameNumber();
         if (timestamp != null && firstTimestamp == null) {
            firstTimestamp = timestamp;
         }

         Long first = firstTimestamp;
         // The time limit is checked before the frame gap. Example: first 1_000_000, maxTimeDelta
         // 500_000, timestamp 1_600_000 gives 600_000 > 500_000, so a kind 2 command is queued.
         if (maxTimeDelta != null && first != null && timestamp != null && timestamp - first > maxTimeDelta) {
            // Time limit since the first frame exceeded.
            signal = new FrameMarker(frameNumber);
            command = new FrameCommand(2, metadata, activeFrame);
            queue.whenDone(command);
            return true;
         } else {
            // The reference frame is set once, so the gap is measured from the first frame seen
            // here, not from the previous one; with maxFrameGap 10 and reference 100, frame 111
            // gives 11 > 10.
            if (lastFrame == null) {
               lastFrame = new FrameMarker(frameNumber);
            }

            FrameMarker last = lastFrame;
            if (last != null && maxFrameGap != null && frameNumber - last.frameNumber > maxFrameGap) {
               // Too many frames since the reference frame.
               signal = new FrameMarker(frameNumber);
               command = new FrameCommand(1, metadata, activeFrame);
               queue.whenDone(command);
               return true;
            } else if (!(Boolean) filter.invoke(metadata)) {
               return false;
            } else {
               // signal records the number of the frame being accepted.
               frameNumber = metadata.result.getFrameNumber();
               signal = new FrameMarker(frameNumber);
               command = new FrameCommand(0, metadata, activeFrame);
               queue.whenDone(command);
               return true;
            }
         }
      }
   }

   @Override
   public void onRelease() {
      activeFrame.complete(null);
      FrameCommand cmd = new FrameCommand(3, activeFrame, 2);
      queue.whenDone(cmd);
   }
}
