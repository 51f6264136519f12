package unnamed;

/**
 * HoverIconModifierNode: shows icon (through T0) while a mouse pointer hovers the node. This host
 * has touch input only, so no hover reaches it; s() is the node's traverse key.
 */
public abstract class o51 extends rr1 {
    public fa icon;
    public final ri0 bounds;

    public o51(fa icon, ri0 bounds) {
        this.icon = icon;
        this.bounds = bounds;
    }

    public abstract Object s();

    public abstract void T0(fa icon);
}
