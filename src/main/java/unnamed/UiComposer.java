package unnamed;

/**
 * A name the decompiler gave the composer (the same object as Composer), with the member names
 * its callers use: shouldCompose/shouldRender shouldExecute, skipGroup skipToGroupEnd, closeGroup
 * end(isNode), startReplaceGroup() startReusableNode, updateRemembered updateRememberedValue,
 * changedBool/changedInt changed, readLocal consume, currentLocals/getDefaults/localMap the
 * current composition local map; compoundKeyHash, keyHash and currentKey mirror
 * compositeKeyHash.
 */
public class UiComposer extends Composer {
    public long compoundKeyHash;
    public long keyHash;
    public long currentKey;
    public long compoundKey;

    public UiComposer(Composition composition) {
        super(composition);
    }

    @Override
    protected void cursorMoved() {
        compoundKeyHash = compositeKeyHash;
        keyHash = compositeKeyHash;
        currentKey = compositeKeyHash;
        compoundKey = compositeKeyHash;
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final DefaultSpec currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void closeGroup(boolean isNode) {
        end(isNode);
    }

    public final void startReplaceGroup() {
        startReusableNode();
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changedBool(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final Object readLocal(StateMediator local) {
        return consume(local);
    }

    public final DefaultSpec currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final DefaultSpec getDefaults() {
        return getCurrentCompositionLocalMap();
    }

    public final DefaultSpec localMap() {
        return getCurrentCompositionLocalMap();
    }
}
