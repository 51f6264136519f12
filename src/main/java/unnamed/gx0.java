package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8 name of the composer, with the R8 names its callers use: T inserting, U compositeKeyHash,
 * M rememberedValue, g0 updateRememberedValue, f changed, h changedInstance, d/g changed of an
 * int/boolean, P shouldExecute, S skipToGroupEnd, X startReplaceGroup, Y startRestartGroup,
 * s endRestartGroup, p end(isNode), a0 startReusableNode, k createNode, j0 useNode, j consume,
 * l currentCompositionLocalMap. The same object as Composer.
 */
public class gx0 extends UiComposer {
    public boolean T;
    public long U;

    public gx0(Composition composition) {
        super(composition);
    }

    @Override
    protected void cursorMoved() {
        super.cursorMoved();
        T = inserting;
        U = compositeKeyHash;
    }

    public final Object M() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean P(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void S() {
        skipToGroupEnd();
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final gx0 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    public final RestartScope s() {
        return endRestartGroup();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void a0() {
        startReusableNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final Object j(StateMediator local) {
        return consume(local);
    }

    public final DefaultSpec l() {
        return getCurrentCompositionLocalMap();
    }
}
