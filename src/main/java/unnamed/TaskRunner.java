/*
 * A no-argument function whose kind picks one of seven actions, with the six generic fields cast
 * differently for each. The first constructor always sets kind 4. The other two take kind
 * explicitly and differ only in parameter order and in how name is typed. Kinds 0 and 6 and above
 * forward the fields to another object's method. Kind 1 updates an animation. Kinds 2 to 4 start
 * repository work with a key. Kind 5 refreshes a registration holder.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

public final class TaskRunner implements pv0 {
    public final byte kind;
    public final Object state;
    public final Object target;
    public final Object expected;
    public final Object actual;
    public final Serializable name;
    public final Object context;

    /**
     * Mapping for kind 4: scope goes to target, repository to state, key to actual, and callback
     * to expected.
     */
    public TaskRunner(CoroutineScope scope, WalkieRepository repository, byte[] key, ClickHandler callback, Context context, String name) {
        this.kind = 4;
        this.target = scope;
        this.state = repository;
        this.actual = key;
        this.expected = callback;
        this.context = context;
        this.name = name;
    }

    public TaskRunner(Object target, Object expected, Object state, Serializable name, Object actual, Object context, byte kind) {
        this.kind = kind;
        this.target = target;
        this.expected = expected;
        this.state = state;
        this.name = name;
        this.actual = actual;
        this.context = context;
    }

    public TaskRunner(Object target, Object expected, Object state, Object actual, Object context, String name, byte kind) {
        this.kind = kind;
        this.target = target;
        this.expected = expected;
        this.state = state;
        this.actual = actual;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean changed = false;
        boolean reregister = true;
        Unit unit = ha3.a;
        Object expected = this.expected;
        Object context = this.context;
        Object actual = this.actual;
        Serializable name = this.name;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((y92) target).o((pv0) expected, (ba2) state, (String) name, (mf1) actual, (cg0) context);
                return unit;
            case 1: {
                vc animation = (vc) target;
                m93 mode = (m93) state;
                fv2 spec = (fv2) actual;
                String label = (String) name;
                uc current = animation.V;
                m52 holder = animation.X;
                int restart;
                // If the mode and label both match, the current uc is kept. Otherwise it is
                // replaced, and holder is moved to the new d only if it still held the old one.
                if (current.a == mode && cc1.j(current.c, label)) {
                    restart = 0;
                } else {
                    uc previous = animation.V;
                    changed = previous.e();
                    uc replaced = new uc(previous.d(), mode, context, label);
                    animation.V = replaced;
                    if ((rv2) holder.getValue() == previous.d) {
                        holder.setValue(replaced.d);
                    }
                    restart = 1;
                }

                Object currentValue = animation.V.f.getValue();
                // A target value different from the current one also forces a restart, calling e
                // on V unless the replaced state's e already ran.
                if (!expected.equals(currentValue)) {
                    if (!changed) {
                        animation.V.e();
                    }
                    restart = 1;
                }

                // The spec is rebuilt with context as its third field when they differ, keeping
                // its first two floats.
                if (context != null && spec != null && !cc1.j(spec.c, context)) {
                    float first = spec.a;
                    float second = spec.b;
                    spec = new fv2(first, second, context);
                }

                // Example: with the mode and label unchanged and the value already equal to
                // expected, restart stays 0 and nothing happens. With only the label changed, the
                // old job is cancelled, but no new one launches because the value already matches.
                if (restart != 0) {
                    Job job = animation.W;
                    if (job != null) {
                        job.cancel(null);
                    }

                    if (!cc1.j(animation.V.f.getValue(), expected)) {
                        CoroutineScope scope = animation.U;
                        o block = new o(animation, expected, spec, null, (byte) 1);
                        animation.W = CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
                    }
                }

                return unit;
            }
            case 2: {
                ju1 visible = (ju1) target;
                WalkieRepository repository = (WalkieRepository) expected;
                byte[] key = (byte[]) state;
                CoroutineScope scope = (CoroutineScope) actual;
                Context androidContext = (Context) context;
                String text = (String) name;
                // The visibility flag is cleared before the work is started.
                visible.setValue(Boolean.FALSE);
                vm0.d(scope, androidContext, text, new u01(repository, key, null, (byte) 2));
                return unit;
            }
            case 3: {
                WalkieRepository repository = (WalkieRepository) target;
                byte[] key = (byte[]) expected;
                w00 extra = (w00) state;
                vm0.d((CoroutineScope) actual, (Context) context, (String) name, new w01(repository, key, extra, null, (byte) 0));
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) target;
                WalkieRepository repository = (WalkieRepository) state;
                byte[] key = (byte[]) actual;
                ClickHandler callback = (ClickHandler) expected;
                Context androidContext = (Context) context;
                String text = (String) name;
                // Starts with the default start mode, which is unlike the undispatched launch used
                // in kind 1.
                CoroutineBuilders.launch(scope, null, null, new b11(repository, key, callback, androidContext, text, null, (byte) 1), 3);
                return unit;
            }
            case 5: {
                kj2 holder = (kj2) target;
                fk2 handler = (fk2) expected;
                oj2 owner = (oj2) state;
                String key = (String) name;
                Object[] inputs = (Object[]) context;
                if (holder.V != owner) {
                    holder.V = owner;
                    changed = true;
                }

                // reregister ends up true when the key or the owner changed. Example: same owner
                // and same key leaves it false, so the existing entry stays registered.
                if (!cc1.j(holder.W, key)) {
                    holder.W = key;
                } else {
                    reregister = changed;
                }

                holder.U = handler;
                holder.X = actual;
                holder.Y = inputs;
                nj2 entry = holder.Z;
                // The stale entry is unregistered and cleared before c runs.
                if (entry != null && reregister) {
                    entry.unregister();
                    holder.Z = null;
                    holder.c();
                }

                return unit;
            }
            // Any kind other than 0 to 5 lands here.
            default:
                return ((hy2) target).a((gy2) expected, (ArrayList) state, (LinkedHashMap) name, (List) actual, (ArrayList) context);
        }
    }
}
