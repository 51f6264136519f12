/*
 * Builds a group log the way GroupManager's createGroup and appendEntry do, folds it into a
 * GroupState, and checks members, roles, channels, password and ownership changes. It also checks
 * the rules that refuse bad entries, and that a peer decoding the same encoded entries reaches the
 * same state. setUp makes three identities in separate directories and a group owned by the first.
 * append signs each entry with the current sequence plus one and the current prevHash, applies it,
 * and only then adds it to log, so log and state stay in step.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.valleto.stubs.AndroidKeyStoreStandIn;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Groups: a group log made as GroupManager.createGroup and appendEntry make it, folded
 * by GroupStateBuilder and GroupState.apply, and replayed from its encoded entries by another peer.
 */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class GroupsTest {
    /**
     * Password access with InvitePolicy.ALL; create always uses these settings.
     */
    private static final GroupSettings BY_PASSWORD = new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false);

    private EngineConfig alice;
    private EngineConfig bob;
    private EngineConfig carol;
    /**
     * Entries in the order made; replayedByAPeer re-decodes all of them, and the refusal test
     * clears it to build a separate genesis.
     */
    private final List<LogEntry> log = new ArrayList<>();
    private GroupState state;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Each identity gets its own subdirectory so the three stores share no files.
        alice = new IdentityStore(new File(dir, "a"), null).createIdentity("Alice", null);
        bob = new IdentityStore(new File(dir, "b"), null).createIdentity("Bob", null);
        carol = new IdentityStore(new File(dir, "c"), null).createIdentity("Carol", null);
        state = create("Hikers", "secret1");
    }

    /** GroupManager.createGroup: a genesis entry and, with a password, a password entry. */
    private GroupState create(String name, String password) {
        GroupSigner signer = alice.signer();
        // A random 16-byte nonce feeds the group id derivation, so two groups by the same owner
        // get different ids.
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        byte[] groupId = KeyDerivation.derive(signer.key, nonce);
        // The genesis is sequence 0 with LogEntry.EMPTY as previous hash and lists the owner's
        // public and signing keys.
        LogEntry genesis = LogEntry.buildOperation(groupId, 0L, LogEntry.EMPTY, signer,
                new GenesisRecord(alice.publicKey, signer.key, nonce, name, "", BY_PASSWORD, alice.displayName));
        log.add(genesis);
        // The password entry follows at sequence 1, chained by the genesis hash, so a new state
        // starts at sequence 1.
        log.add(LogEntry.buildOperation(groupId, 1L, genesis.hash(), signer,
                new SetPasswordAction(PasswordHasher.createPasswordHash(password))));
        return GroupStateBuilder.fromLog(log);
    }

    /** GroupManager.appendEntry: the next entry, signed by [who], applied before it is kept. */
    private void append(EngineConfig who, TransferSource action) {
        // apply throws IllegalArgumentException on a rule breach; as it runs before log.add, a
        // refused entry is never recorded, and later appends still chain from the last accepted
        // one.
        LogEntry entry = LogEntry.buildOperation(state.groupId, state.sequence + 1, state.prevHash, who.signer(), action);
        state = state.apply(entry);
        log.add(entry);
    }

    private GroupState replayedByAPeer() throws LogFormatException {
        List<LogEntry> received = new ArrayList<>();
        for (LogEntry entry : log) {
            // Each entry is round-tripped through its encoded bytes, so the peer's state rests
            // only on what would travel between devices.
            received.add(LogEntry.decode(entry.encoded));
        }
        return GroupStateBuilder.fromLog(received);
    }

    private static void refused(String why, Runnable step) {
        // Pins both the exception type and its exact message, so each refusal is tied to one rule.
        assertEquals(why, assertThrows(IllegalArgumentException.class, step::run).getMessage());
    }

    @Test
    public void aGroupIsCreatedWithItsOwnerAndPassword() throws Exception {
        assertEquals("Hikers", state.title);
        assertEquals(1, state.members.size());
        assertEquals(MemberRole.OWNER, state.getOwner().role);
        assertArrayEquals(alice.publicKey, state.getOwner().hash);
        // Joining by password: the joiner's password must derive the group's hash.
        PasswordHash hash = state.passwordHash;
        // The check derives a key with the stored iterations and salt; a different password must
        // give a different key.
        assertArrayEquals(hash.hash, PasswordHasher.deriveKey(hash.iterations, "secret1", hash.salt));
        assertFalse(Arrays.equals(hash.hash, PasswordHasher.deriveKey(hash.iterations, "secret2", hash.salt)));
        // prevHash is the hash of the last applied entry, so equal values mean both sides hold the
        // same chain.
        assertArrayEquals(state.prevHash, replayedByAPeer().prevHash);
    }

    @Test
    public void membersRolesChannelsAndOwnershipChangeAndPeersAgree() throws Exception {
        // Seven appends after the two create entries take sequence from 1 to 8. Bob must be made
        // admin before he adds Carol, Alice hands ownership to the admin Bob before leaving, and
        // only then can Bob clear the password.
        append(alice, new AddMemberAction(bob.publicKey, bob.signer().key, "Bob"));
        append(alice, new ChangeRoleAction(bob.publicKey, MemberRole.ADMIN));
        append(bob, new AddMemberAction(carol.publicKey, carol.signer().key, "Carol"));
        append(carol, new AddChannelAction(7, "Trail"));
        append(alice, new AesTransferKey(bob.publicKey));
        append(alice, LeaveGroupAction.INSTANCE);
        append(bob, new SetPasswordAction(null));

        GroupState peer = replayedByAPeer();
        assertArrayEquals(state.prevHash, peer.prevHash);
        assertEquals(8, peer.sequence);
        assertArrayEquals(bob.publicKey, peer.getOwner().hash);
        assertNull(state.findMemberByHash(alice.publicKey));
        // Added by an admin with no role change, Carol stays a plain member.
        assertEquals(MemberRole.MEMBER, peer.findMemberByHash(carol.publicKey).role);
        assertEquals("Trail", peer.findChannelById(7).name);
        assertNull(peer.passwordHash);
    }

    @Test
    public void entriesBreakingTheRulesOrTheChainAreRefused() {
        append(alice, new AddMemberAction(bob.publicKey, bob.signer().key, "Bob"));
        // Bob is still a plain member here, so his appends are refused and the state stays at his
        // addition.
        refused("only admins add members", () -> append(bob, new AddMemberAction(carol.publicKey, carol.signer().key, "C")));
        refused("only admins change the password", () -> append(bob, new SetPasswordAction(null)));
        // The owner may not leave before handing ownership on, and handing it to Bob fails because
        // he is not an admin.
        refused("owner must transfer ownership first", () -> append(alice, LeaveGroupAction.INSTANCE));
        refused("new owner must be an admin", () -> append(alice, new AesTransferKey(bob.publicKey)));
        // Carol was never added, so even adding a channel is refused.
        refused("signer is not a member", () -> append(carol, new AddChannelAction(1, "x")));

        LogEntry last = log.get(log.size() - 1);
        LogEntry next = LogEntry.buildOperation(state.groupId, state.sequence + 1, state.prevHash, alice.signer(),
                new AddChannelAction(3, "Camp"));
        // Re-applying the last kept entry gives a sequence one too low.
        refused("bad seq", () -> state.apply(last));
        // The right sequence but the prevHash of the entry before last breaks the chain.
        refused("bad prevHash", () -> state.apply(LogEntry.buildOperation(state.groupId, state.sequence + 1,
                last.prevHash, alice.signer(), new AddChannelAction(3, "Camp"))));
        byte[] forged = next.encoded.clone();
        // Flipping one bit of the last encoded byte still decodes, and apply must then refuse it
        // as a bad signature; a decode failure becomes an AssertionError so it cannot pass as a
        // refusal.
        forged[forged.length - 1] ^= 1;
        refused("bad signature", () -> {
            try {
                state.apply(LogEntry.decode(forged));
            } catch (LogFormatException e) {
                throw new AssertionError(e);
            }
        });

        // A genesis whose signer is not the key it lists is not a group.
        log.clear();
        GroupSigner other = bob.signer();
        byte[] nonce = new byte[16];
        // The genesis lists Alice's keys but is signed with Bob's signer, so fromLog must refuse
        // it.
        LogEntry genesis = LogEntry.buildOperation(KeyDerivation.derive(alice.signer().key, nonce), 0L, LogEntry.EMPTY,
                other, new GenesisRecord(alice.publicKey, alice.signer().key, nonce, "G", "", BY_PASSWORD, "Alice"));
        refused("genesis signer mismatch", () -> GroupStateBuilder.fromLog(List.of(genesis)));
    }

    @Test
    public void aTalkerIsNamedByContactThenGroupMemberThenHint() {
        append(alice, new AddMemberAction(bob.publicKey, bob.signer().key, "Bob"));
        append(alice, new AddChannelAction(4, "Trail"));
        List<MemberListItem> groups = List.of(new MemberListItem(state.groupId, state, MemberRole.OWNER, new LocalState()));
        List<ContactPresence> contacts = List.of(new ContactPresence(bob.publicKey, "Bobby", 0, false));
        // As the talker flow combines (request, contacts, groups).
        LookupTask2 lookup = new LookupTask2(4, null, (byte) 1);
        // With Bob as a contact, the contact name "Bobby" wins over his member name, and the group
        // name and channel 4's name are filled in.
        KeyData known = (KeyData) lookup.invoke(new LookupRequest(bob.publicKey, state.groupId, 4, "x"), contacts, groups, null);
        assertEquals("Bobby", known.name);
        assertEquals("Hikers", known.groupName);
        assertEquals("Trail", known.channelName);
        // With no contacts, the group member name is used.
        KeyData member = (KeyData) lookup.invoke(new LookupRequest(bob.publicKey, state.groupId, 0, "x"), List.of(), groups, null);
        assertEquals("Bob", member.name);
        // Carol is neither contact nor member and the hint is blank, so the name falls back to the
        // Base32 of her key and no group is named.
        KeyData stranger = (KeyData) lookup.invoke(new LookupRequest(carol.publicKey, null, 0, " "), contacts, groups, null);
        assertEquals(Base32.encode(carol.publicKey), stranger.name);
        assertNull(stranger.groupName);
    }
}
