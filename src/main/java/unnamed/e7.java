package unnamed;

/** Kind 1: tells the listener that the reader has an image, unless the reader closed meanwhile. */
public final class e7 implements Runnable {
    public final y8 reader;
    public final p71 listener;
    public final byte kind;

    public e7(y8 reader, p71 listener, byte kind) {
        this.reader = reader;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (this.reader.X) {
            if (this.reader.V) {
                return;
            }
        }
        this.listener.onImageAvailable(this.reader);
    }
}
