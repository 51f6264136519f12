package unnamed;

/** Pointer input under the overlay's name: taps anywhere on the modifier go to the handler. */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static sr1 pointerHandler(Modifier modifier, ChannelAction handler) {
        return ResultUtils.clickable(modifier, true, null, null, () -> handler.invoke(kotlin.Unit.INSTANCE), 6);
    }
}
