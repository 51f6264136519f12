package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * The recompose scope of a restart group (Compose's RecomposeScopeImpl and ScopeUpdateScope).
 * Composer.endRestartGroup returns it and the caller stores in updateBlock the lambda that runs
 * the group again: updateBlock.invoke(composer, 1). The scope keeps the state objects read while
 * its group ran; a write to one of them invalidates it and the recomposer runs updateBlock on the
 * next frame.
 */
public final class RestartScope {
    public Function2 updateBlock;
    public final Composition composition;
    final SlotGroup group;
    boolean invalid;
    boolean requiresRecompose;
    boolean released;
    boolean skipped;
    int composedInPass;
    Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    Set<Object> newReads;

    RestartScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    public void updateScope(Function2 block) {
        this.updateBlock = block;
    }

    public boolean isValid() {
        return !released;
    }

    /** Schedules the group to run again on the next frame. */
    public void invalidate() {
        if (!released) {
            composition.invalidate(this);
        }
    }

    void start() {
        composedInPass = composition.pass;
        newReads = Collections.newSetFromMap(new IdentityHashMap<>());
        skipped = false;
    }

    void recordRead(Object state) {
        if (newReads != null) {
            newReads.add(state);
        } else {
            reads.add(state);
        }
    }

    void end() {
        if (newReads != null) {
            if (skipped) {
                reads.addAll(newReads);
            } else {
                reads = newReads;
            }
            newReads = null;
        }
        requiresRecompose = false;
    }
}
