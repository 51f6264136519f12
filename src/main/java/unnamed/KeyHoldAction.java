package unnamed;

/**
 * R8-merged Runnables of the key handler. Kind 0: a volume key held 350 ms starts push-to-talk,
 * if it is still the held key and nothing started it yet.
 */
public final class KeyHoldAction implements Runnable {
    public final KeyHandler handler;
    public final int keyCode;
    public final byte kind;

    public KeyHoldAction(KeyHandler handler, int keyCode, byte kind) {
        this.handler = handler;
        this.keyCode = keyCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                KeyHandler state = this.handler;
                state.pendingHold = null;
                if (state.heldKey != this.keyCode || state.pttActive) {
                    return;
                }
                ChannelAction listener = ActionLauncher.pttListener;
                if (listener == null) {
                    return;
                }
                state.pttActive = true;
                listener.invoke(Boolean.TRUE);
            }
        }
    }
}
