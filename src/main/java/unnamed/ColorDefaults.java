/*
 * Holds one shared default Tint, built from a packed value and that same value wrapped with 0.4.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final Tint defaultTint = new Tint(-53331863044882432L, FloatWrapper.wrap(0.4f, -53331863044882432L));
}
