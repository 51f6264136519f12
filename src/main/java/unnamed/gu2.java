package unnamed;

/**
 * The record of an int state: c is the value.
 */
public final class gu2 extends bw2 {
    public int c;

    public gu2(long snapshotId, int value) {
        super(snapshotId);
        this.c = value;
    }
}
