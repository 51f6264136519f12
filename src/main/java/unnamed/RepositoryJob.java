/*
 * One coroutine body class covers three repository operations, chosen by the byte given to the
 * constructor. With 0 it builds an encrypted backup string from the stored identity, the current
 * contacts with their avatars, and the exported seals, passing input to the encryption. With 1 it
 * removes the pending stats entry named by input. With any other value it sets or clears the local
 * avatar to input. invoke and create copy repository, input and the byte into a fresh instance
 * before invokeSuspend runs. Exceptions from the repository work are caught in each branch and
 * reported as null or false rather than thrown.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RepositoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkieRepository repository;
    public final String input;
    /**
     * Operation selector: 0 for backup export, 1 for pending removal, and any other value for the
     * avatar update (create maps it to 2).
     */
    public final byte state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope nb = (CoroutineScope) obj;
        Continuation ea = (Continuation) obj2;
        switch (state) {
            case 0:
                // All three cases do the same thing; create carries the selector into the new
                // instance.
                return ((RepositoryJob) create(nb, ea)).invokeSuspend(unit);
            case 1:
                return ((RepositoryJob) create(nb, ea)).invokeSuspend(unit);
            default:
                return ((RepositoryJob) create(nb, ea)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte state = this.state;
        String str = this.input;
        WalkieRepository walkieRepository = this.repository;
        switch (state) {
            case 0:
                return new RepositoryJob(walkieRepository, str, continuation, (byte) 0);
            case 1:
                return new RepositoryJob(walkieRepository, str, continuation, (byte) 1);
            default:
                return new RepositoryJob(walkieRepository, str, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.state;
        boolean z = false;
        switch (kind) {
            case 0: {
                WalkieRepository walkieRepository = this.repository;
                ThrowHelper.throwOnFailure(obj);
                EngineConfig obj2 = null;
                try {
                    // A failure while loading the identity is treated like having no identity, and
                    // the result stays null.
                    obj2 = walkieRepository.getDiscovery().loadIdentity();
                } catch (Exception unused) {
                }
                String result = null;
                if (obj2 != null) {
                    try {
                        // The contacts list is read once from the connection manager's current
                        // value and mapped to KeyEntry records in order.
                        Iterable<ContactPresence> iterable = (Iterable) walkieRepository.getConnectionManager().contacts.getValue();
                        ArrayList arrayList = new ArrayList(CollectionUtils2.capacityFor(iterable, 10));
                        for (ContactPresence contactPresence : iterable) {
                            byte[] bArr = contactPresence.publicKey;
                            String b = contactPresence.nickname;
                            boolean z2 = contactPresence.verified;
                            AvatarCache avatarStore = walkieRepository.getTransport();
                            byte[] bArr2 = contactPresence.publicKey;
                            // Avatars are looked up only for 32-byte public keys, keyed by the
                            // wrapped key bytes in the avatar map; keys of any other length get a
                            // null avatar.
                            String str = bArr2.length != 32 ? null
                                    : (String) ((Map) avatarStore.avatarFlow.getValue()).get(ByteArrays.wrapKey(bArr2, new ByteFormatter((byte) 6)));
                            arrayList.add(new KeyEntry(bArr, b, z2, str));
                        }
                        ArrayList h = walkieRepository.getAudioEngine().exportSeals();
                        SecureRandom secureRandom = WalletBackup.secureRandom;
                        result = WalletBackup.encryptBackup(obj2.privateKey, obj2.displayName, this.input, arrayList, obj2.avatar, h);
                    } catch (Exception unused2) {
                    } finally {
                        // wipe() is in finally, so it runs on the identity whether encryption
                        // succeeded or threw.
                        obj2.wipe();
                    }
                }
                // null means no identity or a failure during export; otherwise it is the encrypted
                // backup string.
                return result;
            }
            case 1:
                ThrowHelper.throwOnFailure(obj);
                try {
                    // Stays false if removePending throws or reports false.
                    z = this.repository.getStatsCollector().removePending(this.input);
                } catch (Exception unused3) {
                }
                return z;
            default: {
                ThrowHelper.throwOnFailure(obj);
                Object value = this.repository.peersFlow.getValue();
                // Only an IdentityState in peersFlow can be updated. Any other value returns false
                // without touching storage.
                IdentityState jVar = value instanceof IdentityState ? (IdentityState) value : null;
                Boolean valueOf;
                if (jVar != null) {
                    PeerRecord a = jVar.record;
                    try {
                        String str2 = this.input;
                        // A null input clears the avatar. A non-null input must normalize to a
                        // non-null value, otherwise nothing is written and the result is false.
                        String normalize = str2 != null ? Base64Utils.normalize(str2) : null;
                        if (normalize != null || this.input == null) {
                            // Order: persist first, then publish to peersFlow, then push to the
                            // live engine. If writeAvatar throws, the flow and the engine stay
                            // unchanged.
                            this.repository.getDiscovery().writeAvatar(normalize);
                            MutableStateFlow mutableStateFlow = this.repository.peersFlow;
                            byte[] bArr3 = (byte[]) a.publicKey;
                            String b2 = (String) a.name;
                            // Key and name are copied from the old record; only the avatar is
                            // replaced.
                            mutableStateFlow.setValue(new IdentityState(new PeerRecord(bArr3, b2, normalize, (byte) 1)));
                            WalkieEngine engine = (WalkieEngine) this.repository.connectionFlow.getValue();
                            // With no connected engine, the change is only stored and published
                            // locally.
                            if (engine != null) {
                                engine.localSecret = normalize;
                                Announcer announcer = engine.avatarSync;
                                if (announcer != null) {
                                    // The already normalized value is normalized once more before
                                    // it is handed to the announcer's launched block.
                                    String normalize2 = normalize != null ? Base64Utils.normalize(normalize) : null;
                                    CoroutineBuilders.launch(announcer.scope, announcer.context, null, new AnnounceBlock(normalize2, announcer, (Continuation) null, (byte) 19), 2);
                                }
                            }
                            // true only after every step above has completed without throwing.
                            z = true;
                        }
                    } catch (Exception unused4) {
                    }
                    valueOf = z;
                } else {
                    valueOf = Boolean.FALSE;
                }
                return valueOf;
            }
        }
    }

    public RepositoryJob(WalkieRepository walkieRepository, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.state = b;
        this.repository = walkieRepository;
        this.input = str;
    }
}
