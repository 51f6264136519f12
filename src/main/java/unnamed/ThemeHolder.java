/*
 * ThemeSource base whose shared default state wraps PointerKeyboardModifiers(0).
 */
package unnamed;

public abstract class ThemeHolder implements ThemeSource {
    public static final StateHolder2 defaultValue = Preconditions2.of(new PointerKeyboardModifiers(0));
}
