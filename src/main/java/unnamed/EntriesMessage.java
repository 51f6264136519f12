/*
 * Wraps a key and a list of entries as a protocol message with the fixed type code 3.
 */
package unnamed;

import java.util.List;

/**
 * Consecutive log entries (LogEntry) of group key.
 */
public final class EntriesMessage implements ProtocolMessage {
    public final byte[] key;
    public final List entries;

    public EntriesMessage(byte[] key, List entries) {
        this.key = key;
        this.entries = entries;
    }

    @Override
    public final int type() {
        // The same code for every instance, whatever the key or entries.
        return 3;
    }
}
