package unnamed;

/**
 * The enter/exit transition node of VeilModifierElement. Transitions snap here (no animation
 * clock), so the node leaves its content's measuring and placing as they are.
 */
public final class VeilModifierNode extends rr1 {
    public CachedStateHolder veilAnimation;
    public bo0 enter;
    public wo0 exit;
    public SettingsStore mutableTransformState;
}
