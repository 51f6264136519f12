/*
 * Suspending body that runs one of three repository tasks, selected by the mode byte: mode 0
 * imports a peer key as a contact, mode 1 creates a new identity, and mode 2 asks the audio engine
 * for a pending join. invoke builds a fresh instance through create and runs invokeSuspend on it,
 * so each launch works on its own copy of the alias, description and repository. Mode 0 returns an
 * AddContactResult. Modes 1 and 2 return a Boolean that stays false on any exception.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import java.util.Arrays;
import java.util.Collection;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class KeyImportCoroutine extends pz2 implements fw0 {
    /**
     * In mode 0 this is the encoded key text. In modes 1 and 2 it is the first string handed to
     * the repository call.
     */
    public final String alias;
    public final String description;
    public final WalkieRepository repository;
    /**
     * The four-argument constructor sets mode 0, and only the five-argument constructor sets 1 or
     * 2; create keeps the mode, so every copy runs the same branch.
     */
    public final byte mode;

    /**
     * Mode 0 constructor; here the repository sits between the two strings, unlike in the
     * five-argument constructor.
     */
    public KeyImportCoroutine(String str, WalkieRepository walkieRepository, String str2, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.alias = str;
        this.repository = walkieRepository;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Continuation continuation = (Continuation) obj2;
        Unit unit = ha3.a;
        switch (b) {
            case 0:
                return ((KeyImportCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            case 1:
                return ((KeyImportCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            default:
                return ((KeyImportCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Passes the original alias, repository and description to the constructor that matches the
     * mode; the scope argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new KeyImportCoroutine(this.alias, this.repository, this.description, continuation);
            case 1:
                String str = this.description;
                return new KeyImportCoroutine(this.repository, this.alias, str, continuation, (byte) 1);
            default:
                String str2 = this.description;
                return new KeyImportCoroutine(this.repository, this.alias, str2, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z2 = false;
        byte b = this.mode;
        String str = this.description;
        String str2 = this.alias;
        WalkieRepository walkieRepository = this.repository;
        switch (b) {
            case 0:
                on0.g0(obj);
                // A null result means the alias did not decode, so the status stays INVALID and is
                // returned at the end.
                String normalizeKey = Base32.decode(str2);
                AddContactResult importStatus = AddContactResult.INVALID;
                if (normalizeKey != null) {
                    MutableStateFlow peersFlow = walkieRepository.peersFlow;
                    MutableStateFlow connectionFlow = walkieRepository.connectionFlow;
                    Object value = peersFlow.getValue();
                    // The own key is known only while peersFlow holds an IdentityState; its
                    // dash-free encoding is compared with the decoded input, and a match reports
                    // OWN_KEY.
                    IdentityState keyState = value instanceof IdentityState ? (IdentityState) value : null;
                    byte[] ownKey = keyState != null ? (byte[]) keyState.record.publicKey : null;
                    if (ownKey != null && StringUtils.replace(Base32.encode(ownKey), "-", "").equals(normalizeKey)) {
                        importStatus = AddContactResult.OWN_KEY;
                    } else {
                        // Saved contacts are checked next; the isEmpty test only skips iteration,
                        // and the first match sets knownContact.
                        Iterable iterable = (Iterable) walkieRepository.getConnectionManager().contacts.getValue();
                        boolean knownContact = false;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object item : iterable) {
                                if (StringUtils.replace(Base32.encode(((ContactPresence) item).publicKey), "-", "").equals(normalizeKey)) {
                                    knownContact = true;
                                    break;
                                }
                            }
                        }
                        // Only a key that is neither a contact nor already pending goes further;
                        // otherwise control drops to DUPLICATE below.
                        if (!knownContact && walkieRepository.getStatsCollector().findPending(normalizeKey) == null) {
                            // Searches the members produced by a derived sequence over the audio
                            // engine's groups for one whose hash encodes to the same key; the
                            // first match wins.
                            Iterable iterable2 = (Iterable) walkieRepository.getAudioEngine().groupsState.getValue();
                            iterable2.getClass();
                            IterableSequence sequence = new IterableSequence(iterable2, (byte) 0);
                            SelectorLambda selector = new SelectorLambda((byte) 23);
                            SequenceIterator it2 = new SequenceIterator(new DerivedSequence(sequence, selector), (byte) 0);
                            GroupMember knownPeer = null;
                            while (it2.hasNext()) {
                                GroupMember candidate = (GroupMember) it2.next();
                                if (StringUtils.replace(Base32.encode(candidate.hash), "-", "").equals(normalizeKey)) {
                                    knownPeer = candidate;
                                    break;
                                }
                            }
                            // ADDED serves as the success marker for both the member path and the
                            // pending path.
                            AddContactResult added = AddContactResult.ADDED;
                            // A key that matches a group member becomes a full contact at once,
                            // with the member's hash used as the public key.
                            if (knownPeer != null) {
                                byte[] publicKey = knownPeer.hash;
                                // Contact name: the cleaned description, else the peer's name, else one derived from the key.
                                String name = null;
                                if (str != null) {
                                    String trimmed = Texts.trim(str).toString();
                                    if (trimmed != null) {
                                        String shortened = Texts.trim(Texts.take(32, trimmed)).toString();
                                        if (shortened != null) {
                                            StringBuilder builder = new StringBuilder();
                                            int length = shortened.length();
                                            for (int i = 0; i < length; i++) {
                                                char charAt = shortened.charAt(i);
                                                if (!Character.isISOControl(charAt)) {
                                                    builder.append(charAt);
                                                }
                                            }
                                            String cleaned = builder.toString();
                                            if (cleaned.length() != 0) {
                                                name = cleaned;
                                            }
                                        }
                                    }
                                }
                                if (name == null) {
                                    name = knownPeer.name;
                                    if (Texts.isBlank(name)) {
                                        name = Base32.defaultName(normalizeKey);
                                    }
                                }
                                // If addContact throws, importStatus stays INVALID, so the session
                                // steps below are skipped.
                                try {
                                    importStatus = walkieRepository.getConnectionManager().addContact(name, publicKey);
                                } catch (Exception unused) {
                                }
                                // Only a fresh add touches the live session, and each session part
                                // that is null is skipped.
                                if (importStatus == added) {
                                    WalkieEngine session = (WalkieEngine) connectionFlow.getValue();
                                    if (session != null) {
                                        // As after a contact request's answer (AddContactTask), the peer's open links close, so the
                                        // request handler judges the new contact and the request goes out on the channel made again.
                                        session.deliverToHandlers(publicKey);
                                        PeerKeys peerKeys = session.peerKeys;
                                        if (peerKeys != null) {
                                            peerKeys.addKey(publicKey);
                                        }
                                        PeerView peerView = session.peerView;
                                        if (peerView != null) {
                                            peerView.refresh();
                                        }
                                        KeyTracker keyTracker = session.keyTracker;
                                        if (keyTracker != null) {
                                            keyTracker.track(publicKey);
                                        }
                                    }
                                }
                                // Returns whatever addContact reported, which can be a status
                                // other than ADDED.
                                return importStatus;
                            }
                            // With no member match, the key is stored as pending together with the
                            // raw description, not the cleaned name.
                            boolean stored;
                            try {
                                stored = walkieRepository.getStatsCollector().addPending(normalizeKey, str);
                            } catch (Exception unused) {
                                return importStatus;
                            }
                            // On success the peer view refreshes and peerKeys' changes receive a
                            // Unit post. Unlike the contact path, no key is added or tracked.
                            if (stored) {
                                WalkieEngine session2 = (WalkieEngine) connectionFlow.getValue();
                                if (session2 != null) {
                                    PeerView peerView2 = session2.peerView;
                                    if (peerView2 != null) {
                                        peerView2.refresh();
                                    }
                                    PeerKeys peerKeys2 = session2.peerKeys;
                                    if (peerKeys2 != null) {
                                        peerKeys2.changes.post(ha3.a);
                                    }
                                }
                                return added;
                            }
                        }
                        // Reached for a known contact, for an already pending key, or when
                        // addPending returns false.
                        importStatus = AddContactResult.DUPLICATE;
                    }
                }
                return importStatus;
            case 1:
                on0.g0(obj);
                try {
                    // The PeerRecord keeps its own 32-byte copy of the public key, taken before
                    // wipe is called. Arrays.copyOf pads a shorter key with zeros and cuts a
                    // longer one.
                    EngineConfig register = walkieRepository.getDiscovery().createIdentity(str2, str);
                    PeerRecord keyEntry = new PeerRecord(Arrays.copyOf(register.publicKey, 32), register.displayName, register.avatar, (byte) 1);
                    register.wipe();
                    MutableStateFlow peersFlow2 = walkieRepository.peersFlow;
                    IdentityState keyState3 = new IdentityState(keyEntry);
                    peersFlow2.getClass();
                    // Publishing the IdentityState lets the mode 0 own-key check see this
                    // identity. z2 becomes true only if every step, including releaseAudio,
                    // completes without throwing.
                    peersFlow2.setValue(keyState3);
                    walkieRepository.releaseAudio();
                    z2 = true;
                } catch (Exception unused) {
                }
                return Boolean.valueOf(z2);
            default:
                on0.g0(obj);
                try {
                    // Any exception leaves the result false; otherwise the engine's own Boolean
                    // answer is returned.
                    z2 = walkieRepository.getAudioEngine().addPendingIdJoin(str2, str);
                } catch (Exception unused2) {
                }
                return Boolean.valueOf(z2);
        }
    }

    /**
     * Constructor for modes 1 and 2; create passes the same byte again, so copies keep their
     * branch.
     */
    public KeyImportCoroutine(WalkieRepository walkieRepository, String str, String str2, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.repository = walkieRepository;
        this.alias = str;
        this.description = str2;
    }
}
