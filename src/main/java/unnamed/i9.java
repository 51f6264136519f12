package unnamed;

/**
 * LegacyPlatformTextInputServiceAdapter: the platform text input service that the focused text
 * field's input modifier node (a) registers with while attached. g() is stopInput().
 */
public abstract class i9 {
    public yi1 a;

    public abstract void g();

    /** unregisterModifier(node): clears the registered node (it must be the one registered). */
    public final void k(yi1 node) {
        if (this.a != node) {
            v91.c("Expected textInputModifierNode to be " + node + " but was " + this.a);
        }
        this.a = null;
    }
}
