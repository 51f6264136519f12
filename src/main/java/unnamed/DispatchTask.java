/*
 * Packs thirty small behaviours into one ClickHandler: invoke picks a case by the kind byte and
 * casts the shared target to whatever type that case expects. Some cases build or read a value,
 * such as a source, a bundle, a flag, an offset or a set. Others do work, such as completing a
 * signal, posting to a scheduler, draining registrations or scheduling layout, and then return
 * ha3.a. Callers must pair each kind with a target of the matching type, because every cast is
 * unchecked and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import androidx.camera.camera2.compat.quirk.UnsupportedFormatsQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class DispatchTask implements ClickHandler {
    /**
     * Chooses the branch in invoke; cases cover 0 to 28, and any other value, negatives included,
     * runs the default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new TextSource((String) target);
            case 1:
                return ((Holder) target).value;
            case 2:
                return ((Presenter) target).current();
            case 3:
                return new SourceAdapter((Source) target);
            // Completes the dispatcher's signal with null, then returns ha3.a as the other
            // side-effect cases do.
            case 4:
                ((Dispatcher) target).signal.complete(null);
                return ha3.a;

            case 5: {
                Owner owner = (Owner) target;
                Descriptor sv = owner.descriptor;
                Bundle bundle = new Bundle();
                String name = sv.info.name;
                return bundle;
            }

            case 6:
                return Model.evaluate((Model) target);

            case 7: {
                PositionedNode n = (PositionedNode) target;
                // Clears the pending field before dispatching, and the finally block ends the
                // trace section even when the dispatch throws.
                n.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try { n.dispatchOnPositioned(); } finally { Trace.endSection(); }
                return ha3.a;
            }

            case 8:
                return ((ContextHolder) target).context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");

            case 9: {
                Binding b = (Binding) target;
                Resolver resolver = b.resolver;
                Object v = b.value;
                // Resolves only once the binding holds a value; otherwise it reports the
                // uninitialized state through CoroutineIntrinsics.fail and returns null.
                if (v != null) return resolver.resolve(b, v);
                CoroutineIntrinsics.fail("Value should be initialized");
                return null;
            }

            case 10: {
                Callback cb = ((Request) target).callback;
                if (cb != null) {
                    // Starts from a bundle built from an empty array and lets the callback fill
                    // it; a bundle the callback leaves empty is returned as null.
                    Bundle bundle = dv1.o(Arrays.copyOf(new y42[0], 0));
                    cb.invoke(bundle);
                    return bundle.isEmpty() ? null : bundle;
                }
                return null;
            }

            case 11:
                return ObjectUtils.from((Input) target);

            case 12: {
                Scope sc = (ScopeNode) target;
                // Defers the work by posting an Executor2 of kind 0 for this scope to its
                // scheduler, instead of running it inline.
                sc.scheduler().post(new Executor2(sc, (byte) 0));
                return ha3.a;
            }

            case 13: {
                Session2 s = (Session2) target;
                Info info = (Info) ResultUtils.read(s, Locals.info);
                s.info = info;
                // Builds a controller from the three info fields only when info was read; a null
                // info leaves both session fields null.
                GestureController ms = info != null
                        ? new GestureController(info.first, info.second, info.third)
                        : null;
                s.gestureController = ms;
                return ha3.a;
            }

            case 14: {
                Frame f = (Frame) target;
                s83 l = f.clock;
                // Without a clock, the frame time falls back to 0.
                f.time = l != null ? ((Number) l.l.getValue()).longValue() : 0L;
                return ha3.a;
            }

            case 15: {
                Extent value = (Extent) ((Getter) target).getValue();
                long packed = value.packed;
                return value;
            }

            case 16:
                return target;

            case 17:
                return ((PeerManager) target).activeKey;

            case 18: {
                PositionMapper m = (PositionMapper) target;
                StateHolder2 pos = m.position;
                // Converts the packed offset only when it differs from the fixed sentinel constant
                // and is not infinite; otherwise the result is null.
                if (((Offset) pos.getValue()).packedValue != 9205357640488583168L
                        && !Offset.isInfinite(((Offset) pos.getValue()).packedValue)) {
                    return m.converter.convert(((Offset) pos.getValue()).packedValue);
                }
                return null;
            }

            case 19: {
                Queue q = (Queue) target;
                // The notifying flag, guarded by the lock, stops a nested call from re-entering
                // the walk; the outer loop repeats the whole pass for as long as drainChanges
                // returns true.
                do {
                    synchronized (q.lock) {
                        if (!q.notifying) {
                            q.notifying = true;
                            try {
                                Table table = q.registrations;
                                Object[] entries = table.content;
                                int filled = table.size;

                                for (int i = 0; i < filled; i++) {
                                    Group group = ((Entry) entries[i]).group;
                                    ChannelAction action = ((Entry) entries[i]).action;

                                    // ── Inline Group.forEach() ──
                                    Object[] gKeys = group.elements;
                                    long[] gMeta  = group.metadata;
                                    // Each metadata word holds eight control bytes; gLast is the
                                    // index of the final word that is scanned, and a negative
                                    // value means there is nothing to visit.
                                    int gLast = gMeta.length - 2;

                                    if (gLast >= 0) {
                                        int gIdx = 0;
                                        while (true) {
                                            long word = gMeta[gIdx];

                                            // Skips a word only when all eight of its control
                                            // bytes have the high bit set and the low bit clear;
                                            // any byte below 128 marks an occupied slot.
                                            if ((~word << 7 & word & 0x8080808080808080L)
                                                    != 0x8080808080808080L) {
                                                // Yields 8 for every word before the last and 7 for
                                                // the last: for example, gIdx 0 and gLast 2 give
                                                // ~(-2) >>> 31 = 0, while gIdx equal to gLast gives
                                                // ~0 >>> 31 = 1.
                                                int avail = 8 - (~(gIdx - gLast) >>> 31);

                                                for (int j = 0; j < avail; j++) {
                                                    if ((word & 0xFF) < 128L) {
                                                        // Slot index is word index times eight plus the byte
                                                        // position, so word 1, byte 3 maps to slot 11.
                                                        int gSlot = (gIdx << 3) + j;
                                                        Object key = gKeys[gSlot];
                                                        action.invoke(key);
                                                    }
                                                    word >>= 8;
                                                }

                                                // A partial word can only be the last one, so
                                                // scanning stops there.
                                                if (avail != 8) break;
                                            }

                                            if (gIdx == gLast) break;
                                            gIdx++;
                                        }
                                    }

                                    // Empties each group after its elements have been passed to
                                    // the action.
                                    group.clear();
                                }
                            } finally {
                                // Resetting in finally lets later calls walk again even if an
                                // action throws.
                                q.notifying = false;
                            }
                        }
                    }
                } while (q.drainChanges());

                return ha3.a;
            }

            case 20: {
                Config config = (Config) target;
                Set result;
                // With the quirk present and the build matching the listed manufacturer and either
                // model or device, adds 32 when there is no camera info, or when the lens facing
                // is 1; without the quirk the result is jn0.U.
                if (((UnsupportedFormatsQuirk) Holder2.getInstance().get(UnsupportedFormatsQuirk.class)) != null) {
                    Characteristics ch = config.cameraInfo;
                    ArrayList set = new ArrayList();
                    if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)
                            && ("CPH1931".equalsIgnoreCase(Build.MODEL)
                            || "OP4B79L1".equalsIgnoreCase(Build.DEVICE))) {
                        if (ch != null) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer facing = (Integer) ((Lookup) ch).get(key);
                            if (facing != null && facing == 1)
                                set.add(32);
                        } else {
                            set.add(32);
                        }
                    }
                    result = CollectionUtils.toSet(set);
                } else {
                    result = jn0.U;
                }
                return result;
            }

            case 21: {
                Supplier sub = (Supplier) target;
                Node2 node = sub.get();
                Controller ctrl = node.controller;
                // The controller's child count acts as a version; slots are marked only when it
                // differs from the node's stored version.
                int snapshotVersion = ctrl.getChildren().size;
                if (node.version != snapshotVersion) {

                    // ── Inline Slots.forEach() body ──
                    Slots detector = node.slots;
                    Object[] dKeys = detector.values;
                    long[] dMeta  = detector.metadata;
                    // Walks the metadata words exactly as case 19 does, but marks each occupied
                    // slot dirty instead of invoking an action.
                    int dLast = dMeta.length - 2;

                    if (dLast >= 0) {
                        int dIdx = 0;
                        while (true) {
                            long dWord = dMeta[dIdx];

                            if ((~dWord << 7 & dWord & 0x8080808080808080L)
                                    != 0x8080808080808080L) {
                                int dAvail = 8 - (~(dIdx - dLast) >>> 31);

                                for (int k = 0; k < dAvail; k++) {
                                    if ((dWord & 0xFF) < 128L) {
                                        int dSlot = (dIdx << 3) + k;
                                        Slot dKey = (Slot) dKeys[dSlot];
                                        dKey.dirty = true;
                                    }
                                    dWord >>= 8;
                                }

                                if (dAvail != 8) break;
                            }

                            if (dIdx == dLast) break;
                            dIdx++;
                        }
                    }

                    // With an anchor, schedules anchored layout unless its layout state is already
                    // pending; without one, schedules plain layout unless the controller is busy.
                    if (ctrl.anchor != null) {
                        if (!ctrl.layoutState.pending) {
                            Controller.scheduleAnchored(ctrl, false, 7);
                        }
                    } else if (!ctrl.isBusy()) {
                        Controller.schedule(ctrl, false, 7);
                    }
                }
                return ha3.a;
            }

            case 22:
                // True only while the buffer is enabled and holds fewer than 3000 items.
                return (((Buffer2) target).enabled && ((Buffer2) target).items.size() < 3000);

            case 23:
                return ((QualityReading) ((VoiceChannel) target).qualityState.getValue()).level;

            case 24: {
                PendingSend ps = (PendingSend) target;
                // An inactive send yields false; an active one copies the cache values into a list
                // and requires fewer than 3000 of them.
                if (ps.active) {
                    Collection values = ps.cache.values();
                    values.getClass();
                    ArrayList list = (ArrayList) CollectionUtils.toList((Iterable) values);
                    int count = (list != null) ? list.size() : 0;
                    return count < 3000;
                }
                return false;
            }

            case 25:
                return ((Counter) target).count;

            case 26:
                return ((ActiveCall) target).active;

            case 27:
                ActionLauncher.launch(((RemoteAction) target).getActionIntent());
                return ha3.a;

            case 28: {
                // Only attached items are measured; detached ones yield Empty.INSTANCE.
                Item2 item = (ItemNode) target;
                return item.isAttached
                        ? RangeMath.measure(item)
                        : Empty.INSTANCE;
            }

            default: {
                StateFloatDelegate sfd = (StateFloatDelegate) target;
                // MathUtil.lerp blends 24 and 16 using the delegate's value, and the result is
                // wrapped in a Dp.
                float interpolated = MathUtil.lerp(24.0f, 16.0f, sfd.get());
                return new Dp(0.0f + interpolated);
            }
        }
    }
}
