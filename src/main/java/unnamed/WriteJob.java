/*
 * Click handler that, on each invoke, passes its payload to appendEntry on the repository's
 * GroupManager, with WriteOptions built from mode.
 */
package unnamed;

import kotlin.Unit;

public final class WriteJob implements ClickHandler {
    public final int mode;
    public final byte[] payload;
    public final WalkieRepository store;

    public WriteJob(WalkieRepository writeControl, byte[] writeOptions, int readOptions) {
        this.store = writeControl;
        this.payload = writeOptions;
        this.mode = readOptions;
    }

    @Override
    public final Object invoke() {
        GroupManager b = this.store.getAudioEngine();
        // Throws a NullPointerException here if the repository returned no GroupManager.
        b.getClass();
        WriteOptions ot = new WriteOptions(this.mode, (byte) 1);
        b.appendEntry(this.payload, ot);
        return Unit.INSTANCE;
    }
}
