/*
 * Each typed invoke overload serves one arity. It casts block to the matching Function2 through
 * Function5 and passes it the composer and a changed value widened with this lambda's own bits.
 * trackRead and update share the scopes list: every tracked read adds the current recompose scope,
 * and replacing the block invalidates those scopes and drops them. The Object overloads at the end
 * are the FunctionN entry points, which unbox changed and forward to the typed ones.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda kept under a key (Compose's ComposableLambdaImpl). Calling it opens a
 * restart group with its key, runs the block with the composer and the changed flags last, and
 * leaves a restart lambda in the group's scope, so a state read inside the block recomposes just
 * this group. A tracked lambda whose block is replaced (update) invalidates the scopes that ran it.
 */
public class ComposableLambdaImpl implements fw0, gw0, hw0, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    /**
     * Its arity must match the invoke overload used, or the cast in that overload throws
     * ClassCastException.
     */
    private Object block;
    /**
     * Stays null until the first tracked read, and is reset to null each time update invalidates
     * it.
     */
    private ArrayList<RestartScope> scopes;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda: the lambda kept in the composer's slot, with block updated. */
    public static ComposableLambdaImpl remember(Composer composer, int key, boolean tracked, Object block) {
        Object value = composer.rememberedValue();
        // On first composition the slot holds EMPTY, so a new lambda is stored. Later compositions
        // reuse it and only swap the block.
        if (value == Composer.EMPTY) {
            ComposableLambdaImpl lambda = new ComposableLambdaImpl(key, tracked, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) value;
        lambda.update(block);
        return lambda;
    }

    public final void update(Object block) {
        if (this.block != block) {
            // Setting the block when it was null counts as the first assignment and invalidates
            // nothing.
            boolean first = this.block == null;
            this.block = block;
            if (!first && tracked && scopes != null) {
                // The field is cleared before the loop, so reads made after this start a fresh
                // list.
                ArrayList<RestartScope> list = scopes;
                scopes = null;
                for (RestartScope scope : list) {
                    scope.invalidate();
                }
            }
        }
    }

    private void trackRead(Composer composer) {
        if (tracked) {
            RestartScope scope = composer.getRecomposeScope();
            if (scope != null) {
                if (scopes == null) {
                    scopes = new ArrayList<>();
                }
                // Walks backwards so that remove(i) never shifts an index not yet visited. It
                // drops released scopes and any earlier copy of this scope, so the scope ends up
                // once, at the end.
                for (int i = scopes.size() - 1; i >= 0; i--) {
                    if (scopes.get(i) == scope || scopes.get(i).released) {
                        scopes.remove(i);
                    }
                }
                scopes.add(scope);
            }
        }
    }

    /** Changed bits for parameter slot: 0b10 different, 0b01 same (Compose's differentBits). */
    private static int bits(Composer composer, Object lambda, int slot) {
        // Each slot owns three bits starting at bit slot*3+1. For example, slot 2 shifts by 7,
        // giving 256 when changed and 128 when the same.
        return (composer.changed(lambda) ? 2 : 1) << (slot * 3 + 1);
    }

    public Object invoke(Composer composer, int changed) {
        // The composer returned here is the one used for the rest of the call and for ending the
        // group.
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        // The lambda itself is counted as the parameter after the explicit ones, so the
        // zero-argument overload uses slot 0.
        int dirty = changed | bits(c, this, 0);
        Object result = ((Function2) block).invoke(c, dirty);
        RestartScope scope = c.endRestartGroup();
        // A scope comes back only when the group needs a restart. Its updateBlock reruns this same
        // overload with the captured arguments and bit 0 of changed set.
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke((Composer) nc, changed | 1);
        }
        return result;
    }

    public Object invoke(Object p1, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | bits(c, this, 1);
        Object result = ((Function3) block).invoke(p1, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, (Composer) nc, changed | 1);
        }
        return result;
    }

    public Object invoke(Object p1, Object p2, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | bits(c, this, 2);
        Object result = ((Function4) block).invoke(p1, p2, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, p2, (Composer) nc, changed | 1);
        }
        return result;
    }

    public Object invoke(Object p1, Object p2, Object p3, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | bits(c, this, 3);
        Object result = ((Function5) block).invoke(p1, p2, p3, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, p2, p3, (Composer) nc, changed | 1);
        }
        return result;
    }

    /**
     * Kotlin calls arrive here with changed boxed, so it is unboxed as a Number before reaching
     * the typed overload.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return invoke(p1, p2, p3, (Composer) composer, ((Number) changed).intValue());
    }
}
