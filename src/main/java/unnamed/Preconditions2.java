package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static StateHolder2 createState(Object value) {
        return new StateHolder2(value, ku2.STRUCTURAL);
    }

    /**
     * TextStyle.resolveDefaults(style, direction): the style with its unset attributes filled in;
     * the TypeStyle copy has none unset yet, so it comes back as it is.
     */
    public static TypeStyle resolveStyle(TypeStyle style, LayoutContext direction) {
        return style;
    }

    /** LifecycleOwner.lifecycleScope: the owner's lifecycle coroutine scope. */
    public static kotlinx.coroutines.CoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    /** Preconditions.checkArgument: throws IllegalArgumentException with message unless ok. */
    public static void check(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    /** mutableStateOf(value). */
    public static StateHolder2 stateOf(Object value) {
        return createState(value);
    }

    /** mutableStateOf(value). */
    public static StateHolder2 of(Object value) {
        return createState(value);
    }
}
