/*
 * Completes a wrapped future once. set, setException and cancel each mark completed first. On
 * success, each clears the completer, tag and delegate references, so later calls return false.
 * finalize checks what is left: it fails a still-pending future with an exception naming the tag,
 * and sets the delegate to null when nothing completed it.
 */
package unnamed;

public final class CompleterHandle {

   public FutureWrapper completer;

   public boolean completed;

   public Object tag;

   public PendingResult delegate;

   public final void cancel() {
      this.completed = true;
      FutureWrapper completer = this.completer;
      if (completer != null) {
         // References are dropped only when cancel succeeds; completed stays true either way.
         if (completer.future.cancel(true)) {
            this.tag = null;
            this.completer = null;
            this.delegate = null;
         }
      }
   }

   @Override
   public final void finalize() {
      FutureWrapper completer = this.completer;
      if (completer != null) {
         if (!completer.future.isDone()) {
            completer.setException(new TaggedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte)1));
         }
      }

      if (!this.completed) {
         PendingResult delegate = this.delegate;
         if (delegate != null) {
            delegate.set(null);
         }
      }
   }

   public final boolean set(Object value) {
      this.completed = true;
      FutureWrapper completer = this.completer;
      boolean isSet;
      if (completer != null) {
         CompleterFuture future = completer.future;
         // A null result is stored as a sentinel so the slot reads as set.
         Object stored = value == null ? FutureBase.NULL : value;
         // The compare-and-set from null succeeds only for the first completion, so a second set
         // returns false.
         if (FutureBase.ATOMIC_HELPER.casValue(future, null, stored)) {
            FutureBase.complete(future);
            isSet = true;
         } else {
            isSet = false;
         }
      } else {
         isSet = false;
      }

      if (isSet) {
         this.tag = null;
         this.completer = null;
         this.delegate = null;
      }

      return isSet;
   }

   public final boolean setException(Throwable error) {
      this.completed = true;
      FutureWrapper completer = this.completer;
      boolean isSet;
      if (completer != null && completer.future.setException(error)) {
         isSet = true;
      } else {
         isSet = false;
      }

      if (isSet) {
         this.tag = null;
         this.completer = null;
         this.delegate = null;
      }

      return isSet;
   }
}
