/*
 * Record of a packet's bytes, label, tag, optional extras, start and end positions and flag byte.
 * Those are all final. It also has three mutable slots for a cached value and first and last
 * offsets.
 */
package unnamed;

import java.util.ArrayList;

public final class PacketRecord {
    public final byte[] payload;
    public final byte flags;
    public final String label;
    public final int endPos;
    public final String tag;
    public final ArrayList extras;
    public final int startPos;
    public Object cachedValue;
    public Integer firstOffset;
    public Integer lastOffset;

    public PacketRecord(byte[] payload, String label, ArrayList extras, String tag, int endPos, int startPos, int flags) {
        this.payload = payload;
        this.label = label;
        this.extras = extras;
        this.tag = tag;
        this.startPos = startPos;
        this.endPos = endPos;
        this.flags = (byte) flags;
    }

    public PacketRecord(String label, String tag, byte[] payload) {
        // The short form sets no extras, gives both positions -1 and sets the flags to 0.
        this(payload, label, null, tag, -1, -1, 0);
    }
}
