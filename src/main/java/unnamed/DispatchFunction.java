/*
 * Packs many small single-argument callbacks into one ChannelAction. kind selects the behavior,
 * and payload is the captured object it works on. invoke casts payload and argument to the types
 * its kind expects, so a mismatched pair fails with ClassCastException. Most cases return
 * UnitValue or a computed value; the filter-style cases return the Boolean matched.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;

public final class DispatchFunction implements ChannelAction {

   /**
    * Values 0 to 23 select a case. Any other value, including a negative one, takes the default
    * visibility-animation branch.
    */
   public final byte kind;

   public final Object payload;

   /**
    * The reference is ignored. This builds kind 15, which forwards a node's menu data to target.
    */
   public DispatchFunction(DispatchFunction target, FunctionReference reference) {
      this.kind = 15;
      this.payload = target;
   }

   public DispatchFunction(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object argument) {
      // Returned only by cases 11, 12 and 18, which break out of the switch instead of returning.
      boolean matched = true;
      Object value = null;
      Object target = this.payload;
      switch (this.kind) {
         case 0: {
            SemanticsSpec spec = (SemanticsSpec) target;
            SemanticsHelpers.setRole((SemanticsReceiver) argument, spec.value);
            return UnitValue.INSTANCE;
         }
         case 1: {
            FloatProvider provider = (FloatProvider) target;
            ((List) argument).add((Float) provider.invoke());
            return true;
         }
         case 2: {
            ResultProvider provider = (ResultProvider) target;
            return provider.invoke();
         }
         case 3: {
            ShadowSpec shadow = (ShadowSpec) target;
            LayerScope scope = (LayerScope) argument;
            // Case 3 sets the elevation to 3 density-scaled units; for example, a density of 2.0
            // gives 6.0.
            scope.setShadowElevation(scope.density.getDensity() * 3.0F);
            scope.setShape(shadow.shape);
            scope.setClip(shadow.clip);
            scope.setAmbientShadowColor(-72057594037927936L);
            scope.setSpotShadowColor(-72057594037927936L);
            return UnitValue.INSTANCE;
         }
         case 4: {
            OffsetNode node = (OffsetNode) target;
            LayoutContext context = (LayoutContext) argument;
            long offset = node.offset;
            return new PackedValue(offset);
         }
         case 5: {
            LayerModifierNode node = (LayerModifierNode) target;
            LayerScope scope = (LayerScope) argument;
            scope.setScaleX(node.scaleX);
            scope.setScaleY(node.scaleY);
            scope.setAlpha(node.alpha);
            scope.setShadowElevation(node.shadowElevation);
            float cameraDistance = node.cameraDistance;
            // This field and the later compare-before-set fields set a changedFlags bit only when
            // the value actually differs.
            if (scope.cameraDistance != cameraDistance) {
               scope.changedFlags |= 0x800;
               scope.cameraDistance = cameraDistance;
            }
            scope.setTransformOrigin(node.transformOrigin);
            scope.setShape(node.shape);
            scope.setClip(node.clip);
            scope.setAmbientShadowColor(node.ambientShadowColor);
            scope.setSpotShadowColor(node.spotShadowColor);
            byte compositingMode = node.compositingMode;
            if (scope.compositingMode != compositingMode) {
               scope.changedFlags |= 0x80000;
               scope.compositingMode = compositingMode;
            }
            LayerEffect layerEffect = node.layerEffect;
            if (!ObjectUtils.areEqual(scope.layerEffect, layerEffect)) {
               scope.changedFlags |= 0x100000;
               scope.layerEffect = layerEffect;
            }
            return UnitValue.INSTANCE;
         }
         case 6: {
            SnapshotFlowManager manager = (SnapshotFlowManager) target;
            SubscriptionHandle subscription = manager.subscription;
            if (!ObjectUtils.areEqual(manager.subscription, subscription)) {
               RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            }
            WatchSet watchSet = manager.workingWatchSet;
            Object soleWatched = manager.workingSoleWatchedObject;
            // Case 6 keeps the first watched object in the sole slot, and only moves to a set once
            // a second one arrives.
            if (watchSet == null) {
               if (soleWatched == null) {
                  manager.workingSoleWatchedObject = argument;
               } else {
                  // A second watched object promotes the single slot to a set.
                  WatchSet empty = WatchSets.EMPTY;
                  WatchSet newSet = new WatchSet();
                  newSet.add(soleWatched);
                  newSet.add(argument);
                  manager.workingWatchSet = newSet;
                  manager.workingSoleWatchedObject = null;
               }
            } else {
               // While a set exists, the sole slot must stay null.
               if (soleWatched != null) {
                  RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
               }
               watchSet.add(argument);
            }
            return UnitValue.INSTANCE;
         }
         case 7: {
            StateObserver observer = (StateObserver) target;
            // Case 7 records a read against the map's current scope while holding the observer's
            // lock. The scope's ReadCounts is created on first use and put into the map once.
            synchronized (observer.lock) {
               ScopeMap map = observer.currentMap;
               Object scope = map.currentScope;
               int token = map.currentToken;
               ReadCounts reads = map.currentReads;
               if (reads == null) {
                  reads = new ReadCounts();
                  map.currentReads = reads;
                  map.getScopeToValues().put(scope, reads);
               }
               map.recordRead(argument, token, scope, reads);
            }
            return UnitValue.INSTANCE;
         }
         case 8: {
            PairCallback callback = (PairCallback) target;
            Factory converter = ComposeUtils.scalarKeyOne;
            AnimationScope frame = (AnimationScope) argument;
            // Case 8 passes the current value, together with the velocity converted back from its
            // vector form.
            callback.invoke(frame.valueState.getValue(), converter.convertFromVector.invoke(frame.velocityVector));
            return UnitValue.INSTANCE;
         }
         case 9: {
            ChunkCollector collector = (ChunkCollector) target;
            byte[] bytes = (byte[]) argument;
            ArrayList buffer = collector.buffer;
            // Case 9 keeps at most 3000 chunks; later chunks are dropped without notice.
            if (buffer.size() < 3000) {
               buffer.add(bytes);
            }
            return UnitValue.INSTANCE;
         }
         case 10: {
            ActiveCall forwarder = (ActiveCall) target;
            byte[] bytes = (byte[]) argument;
            VoiceChannel pipe = forwarder.connection;
            // Case 10 sends each chunk along with the call's sequence.
            VoiceChannel.sendAudio(forwarder.sequence, pipe, bytes);
            return UnitValue.INSTANCE;
         }
         case 11: {
            VoiceChannel pipe = (VoiceChannel) target;
            // Case 11 matches only events whose pipe is this same instance.
            if (((ChunkEvent) argument).pipe != pipe) {
               matched = false;
            }
            break;
         }
         case 12: {
            TaskGroup group = (TaskGroup) target;
            TaskEntry entry = (TaskEntry) argument;
            // Case 12 matches only entries whose group is this same instance.
            if (entry.group == group) {
               break;
            }
            matched = false;
            break;
         }
         case 13: {
            Drawable drawable = (Drawable) target;
            DrawContextScope scope = (DrawContextScope) argument;
            // Case 13 sizes the drawable to the draw scope, truncating fractions (a width of 100.7
            // gives 100), and draws it onto the native canvas.
            DrawCanvas canvas = scope.getDrawContext().getCanvas();
            // The size packs width and height as float bits in the high and low 32 bits.
            drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                  (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
            drawable.draw(CanvasInterop.toNativeCanvas(canvas));
            return UnitValue.INSTANCE;
         }
         case 14: {
            SharedValue shared = (SharedValue) target;
            ((ChannelAction) argument).invoke(shared);
            return UnitValue.INSTANCE;
         }
         case 15: {
            DispatchFunction next = (DispatchFunction) target;
            b93 node = (b93) argument;
            // Case 15 accepts only ContextMenuDataNode. It forwards menuData and returns TRUE.
            if (node instanceof ContextMenuDataNode) {
               next.invoke(((ContextMenuDataNode) node).menuData);
               value = Boolean.TRUE;
            } else {
               CoroutineIntrinsics.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
            return value;
         }
         case 16: {
            CharSequence sequence = (CharSequence) target;
            SemanticsReceiver receiver = (SemanticsReceiver) argument;
            // Case 16 reuses AnnotatedText as it is, wraps any other text in a new AnnotatedText,
            // and sets TEXT to a one-element list.
            if (sequence instanceof AnnotatedText) {
               value = (AnnotatedText) sequence;
            }
            if (value == null) {
               String s = sequence.toString();
               value = new AnnotatedText(s);
            }
            KProperty[] properties = SemanticsHelpers.PROPERTIES;
            receiver.set(SemanticsKeys.TEXT, Lists.listOf(value));
            return UnitValue.INSTANCE;
         }
         case 17: {
            ScrollBounds bounds = (ScrollBounds) target;
            float delta = (Float) argument;
            FloatState offset = bounds.offset;
            float next = offset.getFloatValue() + delta;
            FloatState maxOffset = bounds.maxOffset;
            // Clamp the consumed delta so the offset stays within [0, maxOffset].
            if (next > maxOffset.getFloatValue()) {
               delta = maxOffset.getFloatValue() - offset.getFloatValue();
            } else if (next < 0.0F) {
               delta = -offset.getFloatValue();
            }
            offset.setFloatValue(offset.getFloatValue() + delta);
            // Returns the delta actually consumed. For example, with offset 90, maxOffset 100 and
            // delta 25, next is 115, so delta becomes 10 and the offset ends at 100.
            return delta;
         }
         case 18: {
            ToggleableNode node = (ToggleableNode) target;
            AutofillInput input = (AutofillInput) argument;
            // Case 18 matches only when the node is enabled and the autofill value is a toggle;
            // onToggle then receives the boolean.
            if (node.enabled) {
               AutofillValue autofill = input.value;
               if (autofill.isToggle()) {
                  value = autofill.getToggleValue();
               }
               if (value != null) {
                  node.onToggle.invoke(value);
                  break;
               }
            }
            matched = false;
            break;
         }
         case 19: {
            JobOwner owner = (JobOwner) target;
            Throwable cause = (Throwable) argument;
            // Case 19 clears the owner's job reference; the cause is not used.
            owner.job = null;
            return UnitValue.INSTANCE;
         }
         case 20: {
            ObservedState state = (ObservedState) target;
            EffectScope scope = (EffectScope) argument;
            // Cases 20 and 21 wrap their target in dispose actions of kinds 14 and 13.
            return new DisposeAction(state, (byte) 14);
         }
         case 21: {
            LazyValue lazy = (LazyValue) target;
            EffectScope scope = (EffectScope) argument;
            return new DisposeAction(lazy, (byte) 13);
         }
         case 22: {
            CameraGraphFactory factory = (CameraGraphFactory) target;
            ru config = (ru) argument;
            GraphRegistry registry = factory.registry;
            GraphSession session;
            // Case 22 works under the registry lock. It fails if the registry is closed; otherwise
            // it names the graph with a number taken by incrementAndGet.
            synchronized (registry.lock) {
               if (registry.closed) {
                  throw new IllegalStateException("Check failed.");
               }
               AtomicCounter counter = GraphId.COUNTER;
               AtomicCounter sameCounter = GraphId.COUNTER;
               String name = "CameraGraph-" + AtomicCounter.b.incrementAndGet(sameCounter);
               session = registry.createGraph(config, new GraphId(name));
            }
            return session;
         }
         case 23: {
            List list = (List) target;
            Throwable cause = (Throwable) argument;
            // Case 23 releases each Releasable in list order.
            for (Releasable releasable : (List<Releasable>) list) {
               releasable.release();
            }
            return UnitValue.INSTANCE;
         }
         default: {
            VisibilityNode node = (VisibilityNode) target;
            PendingScope segment = (PendingScope) argument;
            VisibilityState preEnter = VisibilityState.PreEnter;
            VisibilityState visible = VisibilityState.Visible;
            AnimSpec spec;
            // The enter transition (PreEnter to Visible) uses the enter transform's spec, and the
            // exit transition (Visible to PostExit) uses the exit transform's spec. DEFAULT_SPEC
            // is used when no spec is set, and for any other transition.
            if (segment.isTransitioningTo(preEnter, visible)) {
               TransformSpec transform = node.enter.data.transform;
               if (transform != null) {
                  spec = transform.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }
               spec = AnimationDefaults.DEFAULT_SPEC;
            } else if (segment.isTransitioningTo(visible, VisibilityState.PostExit)) {
               TransformSpec transform = node.exit.data.transform;
               if (transform != null) {
                  spec = transform.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }
               spec = AnimationDefaults.DEFAULT_SPEC;
            } else {
               spec = AnimationDefaults.DEFAULT_SPEC;
            }
            return spec;
         }
      }
      return matched;
   }
}
