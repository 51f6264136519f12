/*
 * Turns each ProtocolMessage into a MessagePacket and back, and splits log entries into chunks
 * sized for one entries message. encode writes each type's fields in a fixed order; decode reads
 * them back in the same order from the payload and rejects short, malformed or over-long input
 * with DecodeException. Keys go through writeKey and readKey, which fix them at 32 bytes; strings
 * and entry bytes go through LogEntry's helpers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire form of the group sync messages inside a MessagePacket of their type: 32-byte keys as they
 * are, numbers big-endian, strings as a 2-byte length and UTF-8. Types: 1 join, 2 lookup, 3
 * entries, 4 image, 5 image request, 6 request range, 7 member info, 8 state, 9 status, 10
 * version. A passive channel takes 1, 2, 6, 8 and 9 in and sends 3, 7, 8 and 9 out.
 */
public final class MessageCodec {
    /** At most this many entries, and about this many bytes, go in one entries message. */
    static final int MAX_CHUNK_ENTRIES = 64;
    /**
     * The byte count covers each entry's 2-byte length prefix but not the key and count header.
     */
    static final int MAX_CHUNK_BYTES = 48_000;

    private MessageCodec() {
    }

    /**
     * Fields are written in the order decode reads them; anything not matched by an earlier
     * instanceof is cast to VersionMessage, so any other message type fails with
     * ClassCastException.
     */
    public static MessagePacket encode(ProtocolMessage message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            if (message instanceof JoinMessage) {
                JoinMessage m = (JoinMessage) message;
                writeKey(out, m.key);
                writeKey(out, m.publicKey);
                LogEntry.writeString(out, m.name);
                LogEntry.writeString(out, m.password);
            } else if (message instanceof LookupMessage) {
                LogEntry.writeString(out, ((LookupMessage) message).shortId);
            } else if (message instanceof EntriesMessage) {
                EntriesMessage m = (EntriesMessage) message;
                writeKey(out, m.key);
                // Count and entry lengths are written as shorts and read back unsigned, so 65535
                // is the largest that round-trips.
                out.writeShort(m.entries.size());
                for (Object entry : m.entries) {
                    byte[] encoded = ((LogEntry) entry).encoded;
                    out.writeShort(encoded.length);
                    out.write(encoded);
                }
            } else if (message instanceof RequestRangeMessage) {
                RequestRangeMessage m = (RequestRangeMessage) message;
                writeKey(out, m.key);
                out.writeLong(m.from);
            } else if (message instanceof HashMessage) {
                HashMessage m = (HashMessage) message;
                writeKey(out, m.key);
                writeKey(out, m.hash);
            } else if (message instanceof ImageMessage) {
                ImageMessage m = (ImageMessage) message;
                writeKey(out, m.key);
                writeKey(out, m.hash);
                LogEntry.writeString(out, m.label);
            } else if (message instanceof MemberInfoMessage) {
                MemberInfoMessage m = (MemberInfoMessage) message;
                writeKey(out, m.groupId);
                LogEntry.writeString(out, m.name);
                // The access mode travels as its code byte; decode maps it back by searching
                // AccessMode for the same code.
                out.writeByte(m.authMode.code);
            } else if (message instanceof StateMessage) {
                StateMessage m = (StateMessage) message;
                writeKey(out, m.key);
                out.writeLong(m.seq);
                // The hash length is one byte, and decode reads exactly that many bytes back.
                out.writeByte(m.hash.length);
                out.write(m.hash);
            } else if (message instanceof StatusMessage) {
                StatusMessage m = (StatusMessage) message;
                writeKey(out, m.groupId);
                // The status travels as its enum ordinal, so the order of ResultCode values is
                // part of the wire form.
                out.writeByte(m.code.ordinal());
            } else {
                VersionMessage m = (VersionMessage) message;
                writeKey(out, m.key);
                out.writeInt(m.version);
            }
            out.flush();
            return new MessagePacket(message.type(), bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message a packet carries; DecodeException when it is not a well-formed one. */
    public static ProtocolMessage decode(Packet packet) throws DecodeException {
        // Only MessagePacket instances are accepted; ByteBuffer reads big-endian by default,
        // matching DataOutputStream.
        ByteBuffer in = ByteBuffer.wrap(((MessagePacket) packet).payload);
        ProtocolMessage message;
        try {
            switch (packet.type) {
                case 1:
                    message = new JoinMessage(readKey(in), readKey(in), LogEntry.readString(in), LogEntry.readString(in));
                    break;
                case 2:
                    message = new LookupMessage(LogEntry.readString(in));
                    break;
                case 3: {
                    byte[] key = readKey(in);
                    // Masking with 0xFFFF reads the count unsigned: bytes FF FF give 65535, not
                    // -1.
                    int count = in.getShort() & 0xFFFF;
                    ArrayList entries = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        entries.add(LogEntry.decode(LogEntry.readBytes(in, in.getShort() & 0xFFFF)));
                    }
                    message = new EntriesMessage(key, entries);
                    break;
                }
                case 6:
                    message = new RequestRangeMessage(readKey(in), in.getLong());
                    break;
                case 5:
                    message = new HashMessage(readKey(in), readKey(in));
                    break;
                case 4:
                    message = new ImageMessage(readKey(in), readKey(in), LogEntry.readString(in));
                    break;
                case 7: {
                    byte[] groupId = readKey(in);
                    String name = LogEntry.readString(in);
                    int code = in.get() & 0xFF;
                    AccessMode access = null;
                    // Scans every mode and keeps the last whose code matches; no match is rejected
                    // below.
                    for (AccessMode mode : AccessMode.values()) {
                        if (mode.code == code) {
                            access = mode;
                        }
                    }
                    if (access == null) {
                        throw new DecodeException("bad access mode");
                    }
                    message = new MemberInfoMessage(groupId, name, access);
                    break;
                }
                case 8:
                    message = new StateMessage(readKey(in), in.getLong(), LogEntry.readBytes(in, in.get() & 0xFF));
                    break;
                case 9: {
                    byte[] groupId = readKey(in);
                    int code = in.get() & 0xFF;
                    // Codes past the last ResultCode ordinal are rejected rather than indexing out
                    // of range.
                    if (code >= ResultCode.values().length) {
                        throw new DecodeException("bad status");
                    }
                    message = new StatusMessage(groupId, ResultCode.values()[code]);
                    break;
                }
                case 10:
                    message = new VersionMessage(readKey(in), in.getInt());
                    break;
                default:
                    throw new DecodeException("unknown message type " + packet.type);
            }
        } catch (BufferUnderflowException | IllegalArgumentException | LogFormatException e) {
            throw new DecodeException("bad message");
        }
        // A payload with bytes left after a complete message is rejected.
        if (in.hasRemaining()) {
            throw new DecodeException("trailing bytes");
        }
        return message;
    }

    /** Splits log entries into the lists sent one entries message each. */
    public static List toArrayList(List entries) {
        ArrayList chunks = new ArrayList();
        ArrayList chunk = new ArrayList();
        int size = 0;
        for (Object entry : entries) {
            int length = ((LogEntry) entry).encoded.length + 2;
            if (!chunk.isEmpty() && (chunk.size() >= MAX_CHUNK_ENTRIES || size + length > MAX_CHUNK_BYTES)) {
                chunks.add(chunk);
                chunk = new ArrayList();
                size = 0;
            }
            chunk.add(entry);
            size += length;
        }
        if (!chunk.isEmpty()) {
            chunks.add(chunk);
        }
        return chunks;
    }

    private static void writeKey(DataOutputStream out, byte[] key) throws IOException {
        // A wrong key length throws IllegalArgumentException, which encode does not catch.
        if (key.length != 32) {
            throw new IllegalArgumentException("key must be 32 bytes");
        }
        out.write(key);
    }

    /**
     * Reads the same 32-byte width writeKey enforces.
     */
    private static byte[] readKey(ByteBuffer in) {
        return LogEntry.readBytes(in, 32);
    }
}
