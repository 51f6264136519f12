package unnamed;

/** KeyboardActions: onDone runs when the keyboard's done action is taken (mask: the other actions are defaults). */
public final class FieldDecoration {
    public final int mask;
    public final ChannelAction onDone;

    public FieldDecoration(int mask, ChannelAction onDone) {
        this.mask = mask;
        this.onDone = onDone;
    }
}
