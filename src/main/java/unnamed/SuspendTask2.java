/*
 * A coroutine body that runs one of twelve branches chosen by `kind`, using up to three captured
 * objects in first, second and third. invoke builds a fresh copy through create and runs
 * invokeSuspend on it with Unit. Each run therefore gets its own continuation while sharing the
 * captured objects. The branches call contact and channel methods on the repository's engines and
 * verify a downloaded file's SHA-256. Others clean up navigator entries, handle peer messages and
 * avatar frames, and connect to a discovered peer. The rest launch two pointer-input jobs, clear
 * three holders, and write text to a content URI.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;

import com.valleto.golib.wtbridge.Node;
import com.valleto.golib.wtbridge.Stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create, so every copy runs the same branch.
     */
    public final byte kind;
    /**
     * Not final because kind 8 fills it in create with the receiver object, which the body then
     * uses as the coroutine scope; other kinds receive it as a captured argument.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind 8 constructor leaves first unset; create assigns it before the body runs.
     */
    public SuspendTask2(PointerInputScope inputScope, ClickTarget clickTarget, Continuation continuation) {
        super(2, continuation);
        this.kind = 8;
        this.second = inputScope;
        this.third = clickTarget;
    }

    public SuspendTask2(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Every branch passes the resume value to on0.g0 before doing its work.
                    on0.g0(obj);
                    Object valueOf;
                    try {
                        // Any exception from addContact becomes AddContactResult.INVALID, so this
                        // branch returns a result instead of failing.
                        valueOf = ((WalkieRepository) this.first).getConnectionManager().addContact((String) this.third, ((KeyMaterial) this.second).bytes);
                    } catch (Exception e) {
                        valueOf = AddContactResult.INVALID;
                    }
                    return valueOf;
                case 1:
                    on0.g0(obj);
                    try {
                        GroupManager groupManager = ((WalkieRepository) this.first).getAudioEngine();
                        byte[] bArr = (byte[]) this.second;
                        // Returns null when channel creation throws.
                        return groupManager.createChannel((String) this.third, bArr);
                    } catch (Exception e) {
                        return null;
                    }
                case 2:
                    on0.g0(obj);
                    try {
                        WalkieRepository walkieRepository = (WalkieRepository) this.first;
                        JoinRequestCode joinRequest = (JoinRequestCode) this.second;
                        // Returns false when adding the join request throws.
                        return walkieRepository.getAudioEngine().addJoinRequest(joinRequest.key, joinRequest.proof, joinRequest.salt, (String) this.third);
                    } catch (Exception e) {
                        return Boolean.FALSE;
                    }
                case 3:
                    String expectedHash = ((ReleaseInfo) this.second).sha256;
                    on0.g0(obj);
                    File file2 = (File) this.first;
                    boolean verified = false;
                    // Returns false for a missing, non-regular or empty file; a usable file with
                    // no expected hash is accepted without being hashed.
                    if (file2.isFile() && file2.length() > 0) {
                        if (expectedHash != null) {
                            UpdateChecker updateChecker = (UpdateChecker) this.third;
                            updateChecker.getClass();
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            // Hashes the file in 16384-byte reads, so it is never loaded into
                            // memory as a whole.
                            byte[] bArr2 = new byte[16384];
                            FileInputStream fileInputStream = new FileInputStream(file2);
                            try {
                                while (true) {
                                    int read = fileInputStream.read(bArr2);
                                    if (read == -1) {
                                        break;
                                    }
                                    messageDigest.update(bArr2, 0, read);
                                }
                            } catch (Throwable e2) {
                                try {
                                    throw e2;
                                } catch (Throwable th) {
                                    ep1.m(fileInputStream, e2);
                                    throw th;
                                }
                            }
                            fileInputStream.close();
                            byte[] digest = messageDigest.digest();
                            digest.getClass();
                            // The digest is encoded with ByteArrays.encode and ByteFormatter 6,
                            // then compared with String.equals against the release's sha256, so
                            // the expected value must use the same encoding and letter case.
                            if (ByteArrays.encode(digest, new ByteFormatter((byte) 6)).equals(expectedHash)) {
                                verified = true;
                            }
                        } else {
                            verified = true;
                        }
                    }
                    return verified;
                case 4:
                    on0.g0(obj);
                    // Marks the transition complete for each entry in the observed set that is on
                    // neither the navigator's current back stack nor the excluded collection.
                    Iterable iterable = (Iterable) (Set) ((ju1) this.first).getValue();
                    NavigatorBase navigator = (DialogNavigator) this.second;
                    Collection excludedEntries = (Collection) this.third;
                    for (jv1 entry : (Iterable<jv1>) iterable) {
                        if (!((List) navigator.getState().backStack.getValue()).contains(entry) && !excludedEntries.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    on0.g0(obj);
                    String loadImage = ((WalkieRepository) this.first).getAudioEngine().loadImage(((MemberListItem) this.second).key, (byte[]) this.third);
                    // A null image string gives null; otherwise the string is decoded by
                    // EncodedImages.decode.
                    return loadImage != null ? EncodedImages.decode(loadImage) : null;
                case 6:
                    VoiceChannel voiceChannel = (VoiceChannel) this.third;
                    PeerSyncService peerSyncService = (PeerSyncService) this.second;
                    on0.g0(obj);
                    try {
                        ProtocolMessage peerMessage = (ProtocolMessage) this.first;
                        // Only status and member-info messages are dispatched; other message types
                        // are ignored.
                        if (peerMessage instanceof StatusMessage) {
                            peerSyncService.handleStatusReport(voiceChannel, (StatusMessage) peerMessage);
                        } else if (peerMessage instanceof MemberInfoMessage) {
                            peerSyncService.handlePairingRequest(voiceChannel, (MemberInfoMessage) peerMessage);
                        }
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception e4) {
                    }
                    return Unit.INSTANCE;
                case 7:
                    DiscoveredPeer discoveredPeer = (DiscoveredPeer) this.third;
                    on0.g0(obj);
                    try {
                        // Connects to the peer's host with 12000L as the second argument; getClass
                        // checks the stream for null before a session is created for that host.
                        Stream stream = ((Node) this.second).connect(discoveredPeer.host, 12000L);
                        stream.getClass();
                        return Libp2pTransport.createSession(stream, discoveredPeer.host);
                    } catch (Exception e5) {
                        // IOExceptions pass through unchanged, and any other exception is wrapped
                        // in an IOException whose message is prefixed, so connect failures reach
                        // callers as IOException.
                        if (e5 instanceof IOException) {
                            throw e5;
                        }
                        throw new IOException(SharedHelpers.concat("libp2p connect failed: ", e5.getMessage()), e5);
                    }
                case 8:
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    on0.g0(obj);
                    PointerInputScope inputScope = (PointerInputScope) this.second;
                    ClickTarget clickTarget = (ClickTarget) this.third;
                    // Starts two ScopedBlock jobs, variants 1 and 2, in the captured scope with
                    // CoroutineStart.UNDISPATCHED; only the second job is returned.
                    CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ScopedBlock(inputScope, clickTarget, null, (byte) 1), 1);
                    return CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ScopedBlock(inputScope, clickTarget, null, (byte) 2), 1);
                case 9:
                    Announcer announcer = (Announcer) this.second;
                    Unit unit = Unit.INSTANCE;
                    VoiceChannel voiceChannel2 = (VoiceChannel) this.third;
                    on0.g0(obj);
                    MessagePacket frame = (MessagePacket) this.first;
                    // For type 1, an empty payload clears the cached avatar for the channel's key,
                    // and a 32-byte payload is checked against the locally derived bytes. For type
                    // 2 with an empty payload, the branch replies with type 3 and its own
                    // normalized string, or with an empty type 1 frame when there is none. For
                    // type 3, the payload string is stored. Other types and lengths do nothing.
                    int i = frame.type;
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                byte[] bArr3 = frame.payload;
                                String str;
                                // Payloads that are empty or at least 43693 bytes long are
                                // ignored, as are strings for which Base64Utils.normalize returns
                                // null.
                                if (1 <= bArr3.length && bArr3.length < 43693 && (str = Base64Utils.normalize(new String(bArr3, d10.b))) != null) {
                                    announcer.avatarCache.updateAvatar(str, voiceChannel2.keyCopy);
                                }
                            }
                        } else if (frame.payload.length == 0) {
                            String str3 = ((ValueSupplier2) announcer.ownAvatar).source.localSecret;
                            if (str3 != null) {
                                str3 = Base64Utils.normalize(str3);
                            }
                            if (str3 != null) {
                                voiceChannel2.sendMessage(new MessagePacket(3, Objects.requireNonNull(str3.getBytes(d10.b))));
                            } else {
                                voiceChannel2.sendMessage(new MessagePacket(1, new byte[0]));
                            }
                        }
                    } else {
                        byte[] bArr4 = frame.payload;
                        if (bArr4.length == 0) {
                            announcer.avatarCache.updateAvatar(null, voiceChannel2.keyCopy);
                        } else if (bArr4.length == 32) {
                            AvatarCache avatarCache = announcer.avatarCache;
                            byte[] publicKey = voiceChannel2.keyCopy;
                            avatarCache.getClass();
                            publicKey.getClass();
                            byte[] bArr5 = null;
                            String avatarHash;
                            if (publicKey.length != 32) {
                                avatarHash = null;
                            } else {
                                // The lookup key is the channel's public key encoded by
                                // ByteArrays.encode; a key of any length other than 32 skips the
                                // lookup and counts as missing.
                                avatarHash = (String) ((Map) avatarCache.avatarFlow.getValue()).get(ByteArrays.encode(publicKey, new ByteFormatter((byte) 6)));
                            }
                            if (avatarHash != null) {
                                byte[] decodeBytes = Base64Utils.decodeBytes(avatarHash);
                                if (decodeBytes != null) {
                                    bArr5 = Base64Utils.encodeBytes(decodeBytes);
                                }
                            }
                            // A missing cached entry, a failed decode or a byte mismatch all send
                            // an empty type-2 frame; only an exact match sends nothing.
                            if (bArr5 == null || !MessageDigest.isEqual(bArr5, frame.payload)) {
                                voiceChannel2.sendMessage(new MessagePacket(2, new byte[0]));
                            }
                        }
                    }
                    return unit;
                case 10:
                    // Clears all three holders; invoke passes a Unit receiver for this kind
                    // instead of a scope.
                    on0.g0(obj);
                    ((ValueHolder) this.first).value = null;
                    ((ValueHolder) this.second).value = null;
                    ((ValueHolder) this.third).value = null;
                    return Unit.INSTANCE;
                default:
                    on0.g0(obj);
                    Object written = null;
                    try {
                        // When openOutputStream returns null, written stays null and the result is
                        // false; any Exception while opening or writing also becomes false.
                        OutputStream openOutputStream = ((Context) this.first).getContentResolver().openOutputStream((Uri) this.second);
                        if (openOutputStream != null) {
                            String str4 = (String) this.third;
                            try {
                                // The text is encoded with charset d10.a and written in a single
                                // call.
                                byte[] bytes = str4.getBytes(d10.a);
                                bytes.getClass();
                                openOutputStream.write(bytes);
                            } catch (Throwable e6) {
                                try {
                                    throw e6;
                                } catch (Throwable th2) {
                                    ep1.m(openOutputStream, e6);
                                    throw th2;
                                }
                            }
                            openOutputStream.close();
                            written = Unit.INSTANCE;
                        }
                        return written != null;
                    } catch (Exception e7) {
                        return Boolean.FALSE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 8:
                // For kind 8, the receiver object is stored in first of the new copy so
                // invokeSuspend can use it as the scope; other kinds copy all three fields
                // unchanged.
                SuspendTask2 task = new SuspendTask2((PointerInputScope) this.second, (ClickTarget) this.third, continuation);
                task.first = obj;
                return task;
            default:
                return new SuspendTask2(this.first, this.second, this.third, continuation, this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 4, 6, 9 and 10 discard the body's result and return Unit; the other kinds return
        // whatever invokeSuspend returns.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendTask2) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    // Rethrows checked exceptions from the suspend body without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
