/*
 * Runs end-to-end group scenarios between two or three in-process app containers, each with its
 * own files directory and identity, and drives their suspend repository calls through runBlocking.
 * setUp calls StandInRunner.onWifi, then gives each container an identity and runs an update
 * before any test body starts; tearDown shuts the containers down in reverse order of creation.
 * Changes between peers arrive asynchronously, so they are checked by polling snapshots and state
 * flows with await, which idles the main looper between checks. Most tests start from
 * joinedByPassword, which leaves both sides with a membership, matching logs and each other in the
 * group channel.
 */
package com.valleto.p2p;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.valleto.stubs.StandInRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.AccessMode;
import unnamed.AddContactResult;
import unnamed.Base32;
import unnamed.CacheTask;
import unnamed.ChangeRoleAction;
import unnamed.ComposeContentView;
import unnamed.Conversions;
import unnamed.EngineConfig;
import unnamed.GroupAccess;
import unnamed.GroupChannel;
import unnamed.GroupSettings;
import unnamed.HashUtils;
import unnamed.ImageEntry;
import unnamed.InvitePolicy;
import unnamed.JoinRequest;
import unnamed.KeyData;
import unnamed.MemberListItem;
import unnamed.MemberRole;
import unnamed.QualityLevel;
import unnamed.QualityReading;
import unnamed.SemanticsTree;
import unnamed.SettingsStore;
import unnamed.TaskRunner2;
import unnamed.WalkieEngine;
import unnamed.WalkieRepository;

/**
 * Groups through the repository: two app instances on this machine, each with its own
 * identity and engine, find each other through the LAN stand-in; one creates a group, the other
 * joins it by its wtgrp: code (by password, or by a request the owner approves), roles, channels
 * and settings change, and both sides' group logs agree.
 */
@RunWith(StandInRunner.class)
public class GroupJobsTest {
    /**
     * Provides a separate directory for each extra container; JUnit deletes it after each test, so
     * stored files never carry over from one test to the next.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The application's own container, which uses the default files directory and creates the
     * groups.
     */
    private WalkieRepository owner;
    /**
     * Built by secondApp over its own folder, so it stores a different identity from the owner's;
     * it joins the owner's groups.
     */
    private WalkieRepository joiner;
    /**
     * Read back after start; its publicKey identifies the owner in snapshots, in channel maps and
     * in the contact ID built from it.
     */
    private EngineConfig ownerId;
    private EngineConfig joinerId;
    /**
     * Set only by twoMembersShowInEachOthersChannel; it stays null otherwise, and tearDown skips
     * it.
     */
    private WalkieRepository third;

    @Before
    public void setUp() throws Exception {
        StandInRunner.onWifi(RuntimeEnvironment.getApplication());
        // The owner is taken from the Robolectric application itself, so only the joiner needs a
        // hand-built app.
        owner = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        joiner = secondApp(tmp.newFolder("second")).getContainer();
        ownerId = start(owner, "Alice");
        joinerId = start(joiner, "Bob");
    }

    @After
    public void tearDown() throws Exception {
        // Shuts down in the reverse of creation order; third is null unless the test created it,
        // and a failed setUp can leave joiner null as well.
        for (WalkieRepository repo : new WalkieRepository[] {third, joiner, owner}) {
            if (repo != null) {
                // shutdown is a suspend call, so runBlocking holds the thread until that container
                // has finished.
                run((s, c) -> repo.shutdown((Continuation) c));
            }
        }
    }

    /** A second WalkieApp over the same device, with its own files directory. */
    private static WalkieApp secondApp(File filesDir) throws Exception {
        Context device = RuntimeEnvironment.getApplication();
        // Only the files directory and the application context are overridden; every other call
        // goes to the shared device context, so both apps share resources and system services.
        ContextWrapper base = new ContextWrapper(device) {
            @Override public File getFilesDir() { return filesDir; }
            // Returning the wrapper itself keeps code that asks for the application context on the
            // redirected files directory.
            @Override public Context getApplicationContext() { return this; }
        };
        WalkieApp app = new WalkieApp();
        // attachBaseContext is protected on ContextWrapper, so reflection is needed to attach a
        // base context to an app the framework did not create.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, base);
        // Called after attaching, in the framework's own order: the base context first, then
        // onCreate.
        app.onCreate();
        return app;
    }

    private static EngineConfig start(WalkieRepository repo, String name) throws Exception {
        // Both calls must return TRUE; a false result fails setUp before any test body runs.
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity(name, null, (Continuation) c)));
        assertEquals(Boolean.TRUE, run((s, c) -> repo.update((Continuation) c)));
        // The identity is loaded after the update, so the tests use the keys that were actually
        // stored.
        return repo.getDiscovery().loadIdentity();
    }

    /**
     * Runs a suspend lambda on the calling thread; the lambda's second argument is the
     * continuation, which each caller casts and passes to the repository method.
     */
    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Waits (at most 40 s: a join attempt made before the peers have met is retried after 10 s) with the main looper running. */
    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        // Each poll sleeps 20 ms, so the 40 s limit allows about 2000 checks before the
        // AssertionError names the awaited step.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            // Lets work posted to the main looper run between checks; a condition fed only by
            // main-thread work would otherwise never change.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private MemberListItem create(String title, GroupSettings settings, String password) {
        // assertNotNull turns a null from createGroup into a failure at this point, not a
        // NullPointerException later in the test.
        MemberListItem group = owner.getAudioEngine().createGroup(title, "", settings, password, ownerId);
        assertNotNull(group);
        return group;
    }

    private void join(byte[] groupId, String password) throws InterruptedException {
        // Encodes the id in Base32, drops its dashes and adds the wtgrp: prefix, then parses that
        // code back into the short id that joinGroupById takes.
        String shortId = Conversions.parseGroupCode("wtgrp:" + Base32.encode(groupId).replace("-", ""));
        // TRUE does not yet mean membership: callers poll isMember afterwards, because admission
        // arrives from the owner's side.
        assertEquals(Boolean.TRUE, run((s, c) -> joiner.joinGroupById(shortId, password, (Continuation) c)));
    }

    private boolean isMember(WalkieRepository repo, byte[] groupId, MemberRole role) {
        MemberListItem item = repo.getAudioEngine().getSnapshot(groupId);
        // With a null role this is true only when a snapshot exists with no role, which the
        // removal tests use to detect a membership that ended while the group record stayed; a
        // missing snapshot always gives false.
        return item != null && item.role == role;
    }

    private boolean agree(byte[] groupId) {
        MemberListItem a = owner.getAudioEngine().getSnapshot(groupId);
        MemberListItem b = joiner.getAudioEngine().getSnapshot(groupId);
        // Comparing the previous-entry hash as well as the sequence separates two different
        // entries that share a sequence number; Arrays.equals is needed because the hashes are
        // byte arrays.
        return a != null && b != null && a.group.sequence == b.group.sequence
                && Arrays.equals(a.group.prevHash, b.group.prevHash);
    }

    private byte[] joinedByPassword() throws InterruptedException {
        // Password access with invites open to all; the same password goes to join on the next
        // line.
        byte[] gid = create("Team", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false), "secret1").key;
        join(gid, "secret1");
        // Membership is awaited first, then log agreement, then channel presence, so a timeout
        // message names the stage that stalled.
        await(() -> isMember(joiner, gid, MemberRole.MEMBER), "Bob joins Team by its password");
        await(() -> agree(gid), "both sides hold the same Team log");
        // Each engine learns the other's channel once they meet in the group.
        await(() -> inChannel(joiner, gid, ownerId) && inChannel(owner, gid, joinerId), "both members show in their channel");
        return gid;
    }

    private static boolean inChannel(WalkieRepository repo, byte[] gid, EngineConfig member) {
        // groupNetworkState maps the group id's hex to an inner map from each member key's hex to
        // that member's channel id; a member missing from the inner map has not yet been seen in
        // the group.
        java.util.Map inGroup = (java.util.Map) repo.groupNetworkState.getValue().get(HashUtils.hex(gid));
        return inGroup != null && inGroup.get(HashUtils.hex(member.publicKey)) != null;
    }

    /** Taps the control of the talk screen described or labelled so, once it takes a click. */
    private static void tap(MainActivity activity, String label) throws InterruptedException {
        // The check does the click itself: anyMatch stops at the first node that matches the
        // label, is clickable and accepts the click, so await keeps retrying until the control has
        // been composed.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The content frame's first child is the activity's Compose view; its semantics nodes
            // are read again on every poll.
            ComposeContentView view = (ComposeContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            return view.getSemanticsNodes().stream().anyMatch(e -> (label.equals(e.getContentDescription()) || label.equals(e.getText()))
                    && e.isClickable() && e.click());
        }, "tap " + label);
    }

    @Test
    public void aTalkHeldOnTheGroupTalkScreenIsPlayedByTheOtherMember() throws Exception {
        byte[] gid = joinedByPassword();
        // The microphone gives its 20 ms frames in real time, as a device's recorder does.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // At 16 samples per ms, size / 16 is the buffer's length in ms: a 320-sample
                    // read sleeps 20 ms, one frame; Math.max keeps very small reads from returning
                    // without any pause.
                    Thread.sleep(Math.max(1, size / 16));
                } catch (InterruptedException e) {
                    // An interrupted read reports zero samples, so the recording thread can
                    // finish.
                    return 0;
                }
                // Reports every requested sample as read and leaves the buffer's contents as they
                // were.
                return size;
            }
        });
        String bobHex = HashUtils.hex(joinerId.publicKey);
        // Talk starts only once the owner's reading for the joiner is GOOD, so the push-to-talk
        // press happens over an established link.
        await(() -> owner.qualityState.getValue().get(bobHex) instanceof QualityReading
                && ((QualityReading) owner.qualityState.getValue().get(bobHex)).level == QualityLevel.GOOD, "a good link to Bob");
        // The extra opens the group's talk screen directly, and setup() takes the activity through
        // to the resumed state.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.valleto.p2p.extra.OPEN_GROUP", gid)).setup().get();
        // The first tap asks for permissions; the request is then granted on the shadow
        // application and answered as the system would answer it.
        tap(activity, activity.getString(R.string.permissions_grant));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[n] is all zeros, which equals PERMISSION_GRANTED for each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        String ptt = activity.getString(R.string.ptt_description);
        // This press starts the talk, and the second press further down ends it.
        tap(activity, ptt);
        // Bob's engine plays Alice's talk and tells who speaks in which group (his home row, talk screen and notification).
        WalkieEngine bob = (WalkieEngine) joiner.connectionFlow.getValue();
        // Playback being set together with KeyData in the combined status shows that the joiner is
        // receiving the talk.
        await(() -> bob.sessionManager.playback != null && joiner.combinedStatusState.getValue() instanceof KeyData, "Bob plays Alice");
        assertEquals("Alice", ((KeyData) joiner.combinedStatusState.getValue()).name);
        assertArrayEquals(gid, ((KeyData) joiner.combinedStatusState.getValue()).groupId);
        assertEquals("Team", ((KeyData) joiner.combinedStatusState.getValue()).groupName);
        // A live talk holds no audio back: neither screen shows buffering (the engine flows the talk screens read so).
        WalkieEngine alice = (WalkieEngine) owner.connectionFlow.getValue();
        assertFalse(alice.isTalking().getValue() || alice.isPlaying().getValue() || bob.isPlaying().getValue());
        tap(activity, ptt);
        // The joiner's combined status goes back to null once the talk has ended.
        await(() -> joiner.combinedStatusState.getValue() == null, "the talk ends");
        // Clearing the provider stops later tests from reading through this real-time microphone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void twoMembersShowInEachOthersChannel() throws Exception {
        // The third container and its identity exist before the group is created, so it can join
        // with the same code and password afterwards.
        third = secondApp(tmp.newFolder("third")).getContainer();
        EngineConfig carolId = start(third, "Carol");
        byte[] gid = joinedByPassword();
        String shortId = Conversions.parseGroupCode("wtgrp:" + Base32.encode(gid).replace("-", ""));
        assertEquals(Boolean.TRUE, run((s, c) -> third.joinGroupById(shortId, "secret1", (Continuation) c)));
        // Bob dialed Carol for his lookup before either held the other: their channel still carries their reports and talk.
        await(() -> inChannel(joiner, gid, carolId) && inChannel(third, gid, joinerId), "Bob and Carol show in each other's channel");
    }

    @Test
    public void aMutedGroupTakesNoTalk() {
        byte[] gid = create("Team", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false), "secret1").key;
        // The same GroupAccess instance is invoked before and after muting, so the mute is the
        // only change between its TRUE and FALSE answers.
        GroupAccess talkReaches = new GroupAccess(owner.getAudioEngine(), (byte) 13);
        assertEquals(Boolean.TRUE, talkReaches.invoke(gid));
        owner.getAudioEngine().setMuted(gid, true);
        assertEquals(Boolean.FALSE, talkReaches.invoke(gid));
    }

    @Test
    public void createdGroupIsOwnedWithItsPassword() {
        // The title is passed with spaces around it, and the stored title is the trimmed "Team".
        MemberListItem team = create("  Team  ", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false), "secret1");
        assertEquals(MemberRole.OWNER, team.role);
        assertEquals("Team", team.group.title);
        assertNotNull(team.group.passwordHash);
        assertTrue(team.group.isMember(ownerId.publicKey));
        // Matching sequences show that the engine stored the group and did not only return it.
        assertEquals(team.group.sequence, owner.getAudioEngine().getSnapshot(team.key).group.sequence);
        // The joiner has had no contact with this group, so it holds no snapshot of it.
        assertNull(joiner.getAudioEngine().getSnapshot(team.key));
    }

    @Test
    public void secondIdentityJoinsByPasswordAndByApproval() throws Exception {
        byte[] team = joinedByPassword();
        assertTrue(owner.getAudioEngine().getSnapshot(team).group.isMember(joinerId.publicKey));

        // Approval access with a null password: the join below creates a request that the owner
        // must act on, not a direct admission.
        byte[] ops = create("Ops", new GroupSettings(AccessMode.APPROVAL, InvitePolicy.ADMINS, false), null).key;
        join(ops, null);
        await(() -> owner.getAudioEngine().getSnapshot(ops).local.joinRequests.size() == 1, "Alice holds Bob's request");
        JoinRequest request = (JoinRequest) owner.getAudioEngine().getSnapshot(ops).local.joinRequests.get(0);
        assertArrayEquals(joinerId.publicKey, request.key);
        new TaskRunner2(owner, ops, request.key, (byte) 1).invoke();
        // The request list is already empty when invoke returns, while the joiner's admission
        // arrives asynchronously afterwards.
        assertTrue(owner.getAudioEngine().getSnapshot(ops).local.joinRequests.isEmpty());
        await(() -> isMember(joiner, ops, MemberRole.MEMBER), "Bob is admitted to Ops");
        await(() -> agree(ops), "both sides hold the same Ops log");
    }

    @Test
    public void rolesChannelsAndSettingsReachTheOtherSide() throws Exception {
        byte[] gid = joinedByPassword();
        // The role change is appended as an entry in the owner's log; the joiner sees it only once
        // that entry has propagated.
        owner.getAudioEngine().appendEntry(gid, state -> new ChangeRoleAction(joinerId.publicKey, MemberRole.ADMIN));
        await(() -> isMember(joiner, gid, MemberRole.ADMIN), "Bob is an admin on his side");

        // The joiner, now an admin, creates the channel, so this change travels from the joiner to
        // the owner.
        GroupChannel radio = joiner.getAudioEngine().createChannel("Radio", gid);
        assertNotNull(radio);
        await(() -> owner.getAudioEngine().getSnapshot(gid).group.findChannelById(radio.id) != null, "Alice sees Bob's channel");
        // Bob moves to Radio: Alice's engine learns which channel he is in (its talk goes to the members of hers).
        assertEquals(Boolean.TRUE, run((s, c) -> joiner.setActiveChannel(gid, radio.id, (Continuation) c)));
        await(() -> {
            java.util.Map inGroup = (java.util.Map) owner.groupNetworkState.getValue().get(HashUtils.hex(gid));
            // The inner map holds channel ids boxed, so radio.id is compared as an Integer.
            return inGroup != null && Integer.valueOf(radio.id).equals(inGroup.get(HashUtils.hex(joinerId.publicKey)));
        }, "Alice's engine has Bob in Radio");

        GroupSettings closed = new GroupSettings(AccessMode.CLOSED, InvitePolicy.ADMINS, true);
        // A non-null result is required, but its value is not inspected; the far side's settings
        // are polled below.
        assertNotNull(run((s, c) -> owner.sendPayload(gid, closed, (Continuation) c)));
        await(() -> joiner.getAudioEngine().getSnapshot(gid).group.settings.access == AccessMode.CLOSED, "settings reach Bob");
        await(() -> agree(gid), "both sides hold the same log");
        // The admin role granted earlier is still in place on the owner's side after the later
        // settings entry.
        assertEquals(MemberRole.ADMIN, owner.getAudioEngine().getSnapshot(gid).group.findMemberByHash(joinerId.publicKey).role);
    }

    @Test
    public void aKickReachesTheRemovedMemberAndALeaveReachesTheOwner() throws Exception {
        byte[] team = joinedByPassword();
        // The removal starts on the owner's side, and the check polls the joiner's snapshot, which
        // keeps the group with a null role.
        new TaskRunner2(owner, team, joinerId.publicKey, (byte) 2).invoke();
        await(() -> isMember(joiner, team, null), "Bob learns he was removed from Team");

        byte[] club = create("Club", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false), "secret1").key;
        join(club, "secret1");
        await(() -> agree(club) && isMember(joiner, club, MemberRole.MEMBER), "Bob joins Club");
        // This leave starts on the joiner's side, the opposite direction from the removal above.
        new CacheTask(joiner, club, (byte) 2).invoke();
        await(() -> !owner.getAudioEngine().getSnapshot(club).group.isMember(joinerId.publicKey), "Bob's leave reaches Alice");
    }

    @Test
    public void aRemovedMemberWhoJoinsAgainIsAMemberOnHisSideToo() throws Exception {
        byte[] team = joinedByPassword();
        new TaskRunner2(owner, team, joinerId.publicKey, (byte) 2).invoke();
        await(() -> isMember(joiner, team, null), "Bob learns he was removed from Team");
        // Rejoins with the same password after removal; the joiner's list of pending joins must
        // then empty, so no sent request remains.
        join(team, "secret1");
        await(() -> isMember(joiner, team, MemberRole.MEMBER) && agree(team), "Bob is a member of Team again on his side");
        await(() -> ((java.util.List) joiner.getAudioEngine().pendingJoinsState.getValue()).isEmpty(), "Bob's sent request is gone");
        // A second removal after the rejoin must reach the joiner again.
        new TaskRunner2(owner, team, joinerId.publicKey, (byte) 2).invoke();
        await(() -> isMember(joiner, team, null), "Bob learns he was removed from Team again");
    }

    @Test
    public void aMemberAddedByIdOnTheGroupsOpenChannelGetsTheRequest() throws Exception {
        // Only the membership set up here matters; the returned group id is not used.
        joinedByPassword();
        // Bob adds Alice, whose channel the group keeps open, by her ID: his request goes out on that channel.
        String aliceId = Base32.encode(ownerId.publicKey).replace("-", "");
        // ADDED is returned on the joiner's side before the owner has seen anything, so both sides
        // are polled afterwards.
        assertEquals(AddContactResult.ADDED, run((s, c) -> joiner.addContactById(aliceId, null, (Continuation) c)));
        await(() -> ((java.util.List<?>) owner.getContactRequests().getValue()).stream().anyMatch(r -> "Bob".equals(((ImageEntry) r).name)),
                "Alice's home lists Bob's request");
        // The joiner records the request as waiting under the hex of the owner's key in the
        // settings' waiting set.
        await(() -> ((java.util.Set<?>) ((SettingsStore) joiner.settingsHolder.getValue()).waiting.getValue())
                .contains(HashUtils.hex(ownerId.publicKey)), "Bob's request waits on Alice");
    }
}
