/*
 * Holds one outgoing send. Its payload, counter, blobs and recipients are fixed at construction,
 * alongside an active flag, a per-send HashMap and a one-count latch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class PendingSend {
    public final byte[] payload;
    public final int counter;
    public final ArrayList blobs;
    public final List recipients;
    /**
     * Volatile, so a change made on one thread is seen by other threads reading it; it starts
     * true.
     */
    public volatile boolean active;
    public final HashMap cache;
    /**
     * Its count is 1, so a single countDown releases every thread waiting in await.
     */
    public final CountDownLatch ready;

    public PendingSend(byte[] payload, int counter, ArrayList blobs, List recipients) {
        this.payload = payload;
        this.counter = counter;
        this.blobs = blobs;
        this.recipients = recipients;
        this.active = true;
        this.cache = new HashMap<>();
        this.ready = new CountDownLatch(1);
    }
}
