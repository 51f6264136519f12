/*
 * Ties a target object's lifetime to a view's window attachment, with the kind byte given at
 * construction choosing the behaviour. Kind 0 registers a holder's component callbacks on the
 * application context when the view attaches and unregisters them on detach, and the holder's
 * registered flag keeps those calls paired. Kind 1 releases an ActionView on detach unless one of
 * its ancestors is tagged as a pooling container. Any other kind cancels a coroutine Job on detach
 * and removes this listener from the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.valleto.p2p.R;

import java.util.Iterator;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Selects the behaviour in both callbacks. The target's runtime type must match it:
    * ComponentCallbackHolder for 0, ActionView for 1, Job otherwise, or the casts throw
    * ClassCastException.
    */
   public final byte kind;
   public final Object target;

   public AttachStateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void handleAttached(View view) {
   }

   private final void handleDetached(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      switch(this.kind) {
      case 0:
         ComponentCallbackHolder holder = (ComponentCallbackHolder)this.target;
         Context context = v.getContext();
         // The flag makes repeated attach events register the callbacks only once, and the
         // matching check on detach avoids unregistering callbacks that were never registered.
         if (!holder.registered) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.registerComponentCallbacks(holder.callbacks);
            holder.registered = true;
         }
         break;
      default:
         return;
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ComponentCallbackHolder holder = (ComponentCallbackHolder)target;
         Context context = v.getContext();
         if (holder.registered) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.unregisterComponentCallbacks(holder.callbacks);
            holder.registered = false;
         }
         break;
      case 1:
         // The ancestor walk starts from the ActionView's own parent, not from the view passed to
         // the callback.
         ActionView actionView = (ActionView)target;
         // Keep the view alive while any ancestor is marked as a pooling container.
         for(Iterator iterator = Sequences.generateSequence(actionView.getParent(), ViewParentGetter.PARENT_GETTER).iterator(); iterator.hasNext();) {
            ViewParent parent = (ViewParent)iterator.next();
            // Parents that are not Views cannot carry tags, so they never stop the release.
            if (!(parent instanceof View)) {
               continue;
            }

            Object tag = ((View)parent).getTag(R.id.is_pooling_container_tag);
            Boolean isPoolingContainer;
            if (tag instanceof Boolean) {
               isPoolingContainer = (Boolean)tag;
            } else {
               isPoolingContainer = null;
            }

            // A missing tag or a tag that is not a Boolean counts as false.
            if (isPoolingContainer != null ? isPoolingContainer.booleanValue() : false) {
               return;
            }
         }

         actionView.release();
         break;
      default:
         // The listener is removed before the Job is cancelled, so a later re-attach and detach of
         // the view never reaches this Job again.
         v.removeOnAttachStateChangeListener(this);
         ((Job)target).cancel(null);
      }

   }
}
