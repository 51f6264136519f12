/*
 * Encodes, signs, parses and verifies the entries of a group's hash-chained operation log.
 * buildOperation serialises the header and action with DataOutputStream, asks the GroupSigner to
 * sign those body bytes and appends the signature. decode walks the same layout with a ByteBuffer
 * and turns short or malformed input into LogFormatException. Each entry records where its body
 * ends, which verifySignature uses to split body from signature, and hash() caches the SHA-256 of
 * the whole encoding for chaining. writeAction/readAction and writeSettings/readSettings must stay
 * byte-for-byte mirrors, or stored logs stop parsing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/**
 * One signed entry of a group log. encoded is the wire and storage form: version byte 1, group id
 * (32), sequence (8, big-endian), prevHash (1-byte length + bytes), author's signing key (32),
 * action type byte and the action's fields, then the Ed25519 signature (64) over everything
 * before it. The entry's hash, SHA-256 of encoded, is the next entry's prevHash.
 */
public final class LogEntry {
    /** prevHash of a genesis entry. */
    public static final byte[] EMPTY = new byte[0];

    /**
     * Prefixed to the raw 32-byte author key so the result can be handed to KeyFactory as an
     * X509EncodedKeySpec.
     */
    private static final byte[] ED25519_X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    public final byte[] groupId;
    public final long sequence;
    public final byte[] prevHash;
    public final byte[] authorKey;
    public final TransferSource action;
    public final byte[] encoded;
    /**
     * Offset where the signature starts; every byte before it is what was signed.
     */
    private final int bodyLength;
    /**
     * Filled on the first call to hash() and then reused.
     */
    private byte[] hash;

    private LogEntry(byte[] groupId, long sequence, byte[] prevHash, byte[] authorKey, TransferSource action, byte[] encoded, int bodyLength) {
        this.groupId = groupId;
        this.sequence = sequence;
        this.prevHash = prevHash;
        this.authorKey = authorKey;
        this.action = action;
        this.encoded = encoded;
        this.bodyLength = bodyLength;
    }

    /**
     * Hashes the full encoding, signature included, so two entries with the same body but
     * different signatures get different hashes.
     */
    public final byte[] hash() {
        if (hash == null) {
            hash = sha256(encoded);
        }
        return hash;
    }

    public final boolean verifySignature() {
        try {
            // Any failure here (unknown algorithm, bad key, malformed signature) returns false
            // rather than throwing, so callers see it as a bad signature.
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(ByteArrays.concat(ED25519_X509_PREFIX, authorKey)));
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(key);
            // Only the first bodyLength bytes are signed; after decode, the remaining 64 bytes are
            // the signature.
            verifier.update(encoded, 0, bodyLength);
            return verifier.verify(encoded, bodyLength, encoded.length - bodyLength);
        } catch (Exception e) {
            return false;
        }
    }

    /** Builds and signs the entry for [action] at [sequence], chained to [prevHash]. */
    public static LogEntry buildOperation(byte[] groupId, long sequence, byte[] prevHash, GroupSigner signer, TransferSource action) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Header size before the action is 1 + 32 + 8 + 1 + prevHash length + 32. That gives
            // 74 bytes for a genesis entry with the empty prevHash, and 106 with a 32-byte SHA-256
            // prevHash.
            out.writeByte(1);
            // groupId and signer.key are written as given, but decode reads exactly 32 bytes for
            // each, so other lengths give entries that cannot be parsed back.
            out.write(groupId);
            out.writeLong(sequence);
            // Only the low 8 bits of the length are written, so prevHash must be at most 255 bytes
            // to match what decode reads.
            out.writeByte(prevHash.length);
            out.write(prevHash);
            out.write(signer.key);
            writeAction(out, action);
            out.flush();
            byte[] body = bytes.toByteArray();
            // The signer sees exactly the body bytes; decode later requires the appended signature
            // to be 64 bytes.
            byte[] signature = (byte[]) signer.invoke(body);
            return new LogEntry(groupId, sequence, prevHash, signer.key, action, ByteArrays.concat(body, signature), body.length);
        } catch (IOException e) {
            // Writes go to an in-memory stream, so an IOException is wrapped as an unchecked error
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** Parses an encoded entry; the signature is checked when the entry is applied. */
    public static LogEntry decode(byte[] encoded) throws LogFormatException {
        ByteBuffer in = ByteBuffer.wrap(encoded);
        try {
            // The version byte is read unsigned; anything but 1 is rejected before any other field
            // is read.
            if ((in.get() & 0xFF) != 1) {
                throw new LogFormatException("bad entry version");
            }
            byte[] groupId = readBytes(in, 32);
            long sequence = in.getLong();
            byte[] prevHash = readBytes(in, in.get() & 0xFF);
            byte[] authorKey = readBytes(in, 32);
            TransferSource action = readAction(in);
            // The signed body ends right after the action, however long the action is.
            int bodyLength = in.position();
            // Exactly 64 bytes must remain; trailing data and a short signature both fail here.
            if (in.remaining() != 64) {
                throw new LogFormatException("bad signature length");
            }
            // The entry stores a copy, so later changes to the caller's array do not alter the
            // entry or its hash.
            return new LogEntry(groupId, sequence, prevHash, authorKey, action, Arrays.copyOf(encoded, encoded.length), bodyLength);
        } catch (BufferUnderflowException e) {
            // A read past the end in any field lands here.
            throw new LogFormatException("truncated entry");
        } catch (IllegalArgumentException e) {
            // a string that is not UTF-8, or an action whose constructor refuses its fields
            throw new LogFormatException(String.valueOf(e.getMessage()));
        }
    }

    private static void writeAction(DataOutputStream out, TransferSource action) throws IOException {
        TransferType type = action.getType();
        // The type code precedes the fields, and each case writes its fields in the order
        // readAction reads them.
        out.writeByte(type.code);
        switch (type) {
            case GENESIS: {
                GenesisRecord genesis = (GenesisRecord) action;
                // Genesis carries two 32-byte keys and a 16-byte nonce ahead of the name,
                // description, settings and member name.
                out.write(genesis.publicKey);
                out.write(genesis.privateKey);
                out.write(genesis.nonce);
                writeString(out, genesis.groupName);
                writeString(out, genesis.description);
                writeSettings(out, genesis.settings);
                writeString(out, genesis.memberName);
                break;
            }
            case ADD_MEMBER: {
                AddMemberAction add = (AddMemberAction) action;
                out.write(add.hash);
                out.write(add.key);
                writeString(out, add.name);
                break;
            }
            case REMOVE_MEMBER:
                out.write(((RemoveMemberAction) action).targetHash);
                break;
            case LEAVE:
                break;
            case CHANGE_ROLE: {
                ChangeRoleAction change = (ChangeRoleAction) action;
                out.write(change.targetHash);
                // The role is stored as its enum ordinal, so reordering MemberRole changes the
                // meaning of stored entries.
                out.writeByte(change.role.ordinal());
                break;
            }
            case TRANSFER_OWNER:
                out.write(((AesTransferKey) action).keyBytes);
                break;
            case EDIT_INFO: {
                EditInfoAction edit = (EditInfoAction) action;
                writeString(out, edit.name);
                writeString(out, edit.description);
                break;
            }
            case SET_IMAGE: {
                byte[] image = ((EditImageAction) action).image;
                // A flag byte says whether image bytes follow; readAction reads 32 bytes after a
                // nonzero flag.
                out.writeByte(image != null ? 1 : 0);
                if (image != null) {
                    out.write(image);
                }
                break;
            }
            case SET_SETTINGS:
                writeSettings(out, ((SetSettingsAction) action).group);
                break;
            case SET_PASSWORD: {
                PasswordHash password = ((SetPasswordAction) action).request;
                // A null request clears the password with a single 0 byte; otherwise salt and hash
                // each get a one-byte length, and iterations get a 4-byte int.
                out.writeByte(password != null ? 1 : 0);
                if (password != null) {
                    out.writeByte(password.salt.length);
                    out.write(password.salt);
                    out.writeInt(password.iterations);
                    out.writeByte(password.hash.length);
                    out.write(password.hash);
                }
                break;
            }
            case ADD_CHANNEL: {
                AddChannelAction add = (AddChannelAction) action;
                out.writeInt(add.id);
                writeString(out, add.name);
                break;
            }
            case REMOVE_CHANNEL:
                out.writeInt(((RemoveChannelAction) action).id);
                break;
        }
    }

    private static TransferSource readAction(ByteBuffer in) throws LogFormatException {
        int code = in.get() & 0xFF;
        TransferType type = null;
        // Scans the known codes; an unmatched code leaves type null and is rejected below.
        for (TransferType t : TransferType.values()) {
            if (t.code == code) {
                type = t;
            }
        }
        if (type == null) {
            throw new LogFormatException("unknown action " + code);
        }
        switch (type) {
            case GENESIS: {
                byte[] publicKey = readBytes(in, 32);
                byte[] signingKey = readBytes(in, 32);
                byte[] nonce = readBytes(in, 16);
                String name = readString(in);
                String description = readString(in);
                GroupSettings settings = readSettings(in);
                return new GenesisRecord(publicKey, signingKey, nonce, name, description, settings, readString(in));
            }
            case ADD_MEMBER:
                return new AddMemberAction(readBytes(in, 32), readBytes(in, 32), readString(in));
            case REMOVE_MEMBER:
                return new RemoveMemberAction(readBytes(in, 32));
            case LEAVE:
                return LeaveGroupAction.INSTANCE;
            case CHANGE_ROLE: {
                byte[] target = readBytes(in, 32);
                int role = in.get() & 0xFF;
                // The ordinal is checked against the enum size, so a bad byte gives
                // LogFormatException rather than an array index error.
                if (role >= MemberRole.values().length) {
                    throw new LogFormatException("bad role");
                }
                return new ChangeRoleAction(target, MemberRole.values()[role]);
            }
            case TRANSFER_OWNER:
                return new AesTransferKey(readBytes(in, 32));
            case EDIT_INFO:
                return new EditInfoAction(readString(in), readString(in));
            case SET_IMAGE:
                // Any nonzero flag byte, not only 1, means an image follows.
                return new EditImageAction(in.get() != 0 ? readBytes(in, 32) : null);
            case SET_SETTINGS:
                return new SetSettingsAction(readSettings(in));
            case SET_PASSWORD: {
                // Zero means no password; any other flag value reads the salt, iterations and
                // hash.
                if (in.get() == 0) {
                    return new SetPasswordAction(null);
                }
                byte[] salt = readBytes(in, in.get() & 0xFF);
                int iterations = in.getInt();
                return new SetPasswordAction(new PasswordHash(salt, iterations, readBytes(in, in.get() & 0xFF)));
            }
            case ADD_CHANNEL: {
                int id = in.getInt();
                return new AddChannelAction(id, readString(in));
            }
            // Every type not handled above is read as a channel removal with a 4-byte id.
            default:
                return new RemoveChannelAction(in.getInt());
        }
    }

    /**
     * Throws BufferUnderflowException when fewer than length bytes remain; decode reports that as
     * a truncated entry.
     */
    static byte[] readBytes(ByteBuffer in, int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    static String readString(ByteBuffer in) {
        // The length is an unsigned 16-bit prefix, so a string can take up to 65535 encoded bytes;
        // an empty string is just the two length bytes.
        byte[] bytes = readBytes(in, in.getShort() & 0xFFFF);
        try {
            // The decoder reports bad sequences instead of replacing them, so a malformed string
            // fails the whole entry rather than being silently altered.
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            throw new IllegalArgumentException("string is not valid UTF-8");
        }
    }

    /** The three settings bytes (see ComplexColor.readPacket): access code, talk flag, edit flag. */
    static GroupSettings readSettings(ByteBuffer in) {
        int code = in.get() & 0xFF;
        AccessMode access = null;
        for (AccessMode mode : AccessMode.values()) {
            if (mode.code == code) {
                access = mode;
            }
        }
        int talk = in.get() & 0xFF;
        int edit = in.get() & 0xFF;
        // Each flag must be exactly 0 or 1; a talk byte of 2 or an unknown access code raises
        // IllegalArgumentException, which decode reports as LogFormatException.
        if (access == null || talk > 1 || edit > 1) {
            throw new IllegalArgumentException("bad settings");
        }
        // A talk byte of 1 maps to ADMINS and 0 to ALL.
        return new GroupSettings(access, talk == 1 ? InvitePolicy.ADMINS : InvitePolicy.ALL, edit == 1);
    }

    /** Settings as readSettings (and ComplexColor.readPacket) read them. */
    static void writeSettings(DataOutputStream out, GroupSettings settings) throws IOException {
        out.writeByte(settings.access.code);
        // The invite policy's flag and forceRefresh become the second and third bytes that
        // readSettings checks.
        out.writeByte(settings.invite.flag ? 1 : 0);
        out.writeByte(settings.forceRefresh ? 1 : 0);
    }

    static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // writeShort keeps only the low 16 bits, so the value must encode to at most 65535 bytes
        // to read back.
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    static byte[] sha256(byte[] data) {
        try {
            // The checked algorithm-lookup exception is rethrown unchecked.
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
