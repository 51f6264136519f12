package unnamed;

/** WindowInfo under its short name: a() is isWindowFocused. */
public interface wi1 extends ThemeSource {
    default boolean a() {
        return isWindowFocused();
    }
}
