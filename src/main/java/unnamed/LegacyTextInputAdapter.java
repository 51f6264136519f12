/*
 * Connects a text field's input service calls to the Android input method through an fj1 session.
 * startInput and b launch a coroutine in the attached node's scope. g cancels that coroutine and
 * signals a shared flow. c pushes a new value to the session, then either reports the selection or
 * restarts input. e stores layout data in the session's controller, and h asks for the focused
 * rectangle to be scrolled on screen. The session and inputJob fields link these calls.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

public final class LegacyTextInputAdapter extends i9 implements a92 {
   public yi1 modifierNode;
   public MutableSharedFlow channel;
   public fj1 session;
   public Job inputJob;

   /**
    * Creates the flow lazily, with no replay and a buffer of two that drops the newest value when
    * full. It returns null when no flow exists yet and mx2.a is false.
    */
   public final MutableSharedFlow getOrCreateChannel() {
      MutableSharedFlow existing = this.channel;
      if (existing != null) {
         return existing;
      } else if (!mx2.a) {
         return null;
      } else {
         MutableSharedFlow created = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_LATEST);
         this.channel = created;
         return created;
      }
   }

   /**
    * Without a node nothing changes. With a node that is not attached (h0 false), inputJob is set
    * to null.
    */
   public final void launchInputSession(b3 request) {
      rr1 node = this.a;
      if (node == null) {
         return;
      }

      Job job = null;
      h9 block = new h9(request, this, node, null, (byte) 0);
      // Only attached nodes have a coroutine scope to launch in
      if (node.h0) {
         CoroutineScope scope = node.G0();
         ze1 launcher = new ze1(node, block, null, (byte) 1);
         // UNDISPATCHED starts the launcher on the calling thread until its first suspension.
         job = CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, launcher, 1);
      }

      this.inputJob = job;
   }

   /**
    * A mismatched node is reported through v91.c, but the field is cleared either way.
    */
   public final void detachModifier(yi1 node) {
      yi1 current = this.a;
      if (current != node) {
         v91.c("Expected textInputModifierNode to be " + node + " but was " + current);
      }

      this.a = null;
   }

   @Override
   public final void g() {
      Job job = this.inputJob;
      if (job != null) {
         job.cancel(null);
      }

      this.inputJob = null;
      // Emitting never suspends here; with a full buffer or no subscribers the signal is dropped.
      MutableSharedFlow channel = this.getOrCreateChannel();
      if (channel != null) {
         ((MutableSharedFlow)channel).tryEmit(Unit.INSTANCE);
      }

   }

   @Override
   public final void f() {
      yi1 node = this.a;
      if (node != null) {
         // Looks up the r70.k local from the node and calls a on it; d does the same lookup but
         // calls b.
         ru2 controller = (ru2)n93.A(node, r70.k);
         if (controller != null) {
            ((sf0)controller).a();
         }
      }

   }

   @Override
   public final void h(Bounds rect) {
      fj1 session = this.session;
      if (session != null) {
         // The rectangle is always stored, but it is requested on screen only while the session
         // has no connections.
         session.l = new Rect(ep1.L(rect.left), ep1.L(rect.top), ep1.L(rect.right), ep1.L(rect.bottom));
         if (session.j.isEmpty()) {
            Rect focused = session.l;
            if (focused != null) {
               session.a.requestRectangleOnScreen(new Rect(focused));
            }
         }
      }

   }

   @Override
   public final void c(z43 oldValue, z43 newValue) {
      fj1 session = this.session;
      if (session != null) {
         boolean sameSelection = u53.b(session.h.b, newValue.b);
         int index = 0;
         // The value is 0 only when both the selection and the composition range are unchanged.
         int selectionChanged = sameSelection && cc1.j(session.h.c, newValue.c) ? 0 : 1;

         session.h = newValue;
         int size = session.j.size();

         for(int i = 0; i < size; ++i) {
            // Weak references that were cleared are skipped; every live connection gets the new
            // value.
            ge2 connection = (ge2)((WeakReference)session.j.get(i)).get();
            if (connection != null) {
               connection.g = newValue;
            }
         }

         zi1 controller = session.m;
         // The stored layout data is cleared under the controller's lock, so stale layout stays
         // unused until e supplies fresh data.
         synchronized(controller.c) {
            controller.j = null;
            controller.l = null;
            controller.k = null;
            controller.m = null;
            controller.n = null;
         }

         if (cc1.j(oldValue, newValue)) {
            // Same value: only the selection or composition may need reporting
            if (selectionChanged != 0) {
               aa1 manager = session.b;
               int start = u53.f(newValue.b);
               int end = u53.e(newValue.b);
               u53 composition = session.h.c;
               // -1 stands for no composition range.
               int compositionStart = composition != null ? u53.f(composition.a) : -1;
               u53 compositionRange = session.h.c;
               int compositionEnd = compositionRange != null ? u53.e(compositionRange.a) : -1;
               manager.y().updateSelection((View)manager.V, start, end, compositionStart, compositionEnd);
               return;
            }
         } else {
            // A text change, or a composition change without a selection change, restarts input
            if (oldValue != null && (!cc1.j(oldValue.a.V, newValue.a.V) || u53.b(oldValue.b, newValue.b) && !cc1.j(oldValue.c, newValue.c))) {
               aa1 manager = session.b;
               manager.y().restartInput((View)manager.V);
               return;
            }

            int connectionCount = session.j.size();

            for(; index < connectionCount; ++index) {
               ge2 connection = (ge2)((WeakReference)session.j.get(index)).get();
               if (connection != null) {
                  z43 current = session.h;
                  aa1 manager = session.b;
                  // Only connections with k set are updated, and extracted text is sent only when
                  // i is also set, tagged with the connection's token h.
                  if (connection.k) {
                     connection.g = current;
                     if (connection.i) {
                        int token = connection.h;
                        ExtractedText extracted = dl0.S(current);
                        manager.y().updateExtractedText((View)manager.V, token, extracted);
                     }

                     u53 composition = current.c;
                     long selection = current.b;
                     int compositionStart = composition != null ? u53.f(composition.a) : -1;
                     u53 compositionRange = current.c;
                     int compositionEnd = compositionRange != null ? u53.e(compositionRange.a) : -1;
                     int start = u53.f(selection);
                     int end = u53.e(selection);
                     manager.y().updateSelection((View)manager.V, start, end, compositionStart, compositionEnd);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void d() {
      yi1 node = this.a;
      if (node != null) {
         ru2 controller = (ru2)n93.A(node, r70.k);
         if (controller != null) {
            ((sf0)controller).b();
         }
      }

   }

   @Override
   public final void startInput(z43 value, c81 options, Function1 onEdit, Function1 onAction) {
      this.launchInputSession(new b3(value, this, options, onEdit, onAction, (byte) 1));
   }

   @Override
   public final void b() {
      this.launchInputSession(null);
   }

   /**
    * Stores all five values under the controller's lock, and calls a immediately if e or d is set.
    */
   @Override
   public final void e(z43 value, fz1 mapping, n53 layout, Function1 coordinates, Bounds innerBounds, Bounds decorationBounds) {
      fj1 session = this.session;
      if (session != null) {
         zi1 controller = session.m;
         synchronized(controller.c) {
            controller.j = value;
            controller.l = mapping;
            controller.k = layout;
            controller.m = innerBounds;
            controller.n = decorationBounds;
            if (controller.e || controller.d) {
               controller.a();
            }
         }
      }

   }
}
