package unnamed;

import android.content.Context;

import com.valleto.p2p.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * MainActivity's root content (kind 1; the activity passes its permission handler): while the
 * microphone permission is missing, the permission prompt (grant, open settings); once granted it
 * starts the service once and shows the navigation host. The host keeps a Router whose top route
 * picks the screen: home is, with no identity yet, a name and Create (or restore), else the first commit's home content (CameraSetupTask: its menu, contacts and
 * groups; group/<hex> is the group's talk screen, whose header opens group/<hex>/info; group/new, group/join
 * and restore are GroupRoutes' screens; myqr, contact/add, scan, contact/<hex> and talk/<hex> ContactRoutes'). A pending
 * link, notification or update request (the repository's sessionState) is handed to InviteLinkHandler.
 * Screens whose first-commit composables are not in the build yet show their route and a way back.
 */
public final class AppContent implements fw0 {
    public final ActionHandler handler;
    public final byte kind;

    public AppContent(ActionHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ActionHandler handler = this.handler;
        // The permission actions are bound references to the activity (MainActivity::requestPermissions).
        Context context = (Context) ((kotlin.jvm.internal.CallableReference) handler.requestPermissions).getBoundReceiver();
        composer.startReplaceGroup(380295849);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Router("home");
            composer.updateRememberedValue(remembered);
        }
        Router router = (Router) remembered;
        if (composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new TransitionHelpers.BackRegistration(context, router.f));
        }
        boolean granted = (Boolean) StateCollectors.collectAsState((StateFlow) handler.permissionState, composer).getValue();
        Object started = composer.rememberedValue();
        if (started == Composer.EMPTY) {
            started = new boolean[1];
            composer.updateRememberedValue(started);
        }
        boolean[] serviceStarted = (boolean[]) started;
        jv1 entry = (jv1) router.current.getValue();
        String route = entry.V.getRoute();
        // The repository's identity and the update checker's state, the screens' scope and their flags.
        WalkieRepository repository = ((com.valleto.p2p.WalkieApp) context.getApplicationContext()).getContainer();
        Object identity = StateCollectors.collectAsState(repository.peersState, composer).getValue();
        StateHolder2 updateState = StateCollectors.collectAsState(repository.getChatSession().state, composer);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == Composer.EMPTY) {
            rememberedScope = CoroutineScopeKt.CoroutineScope(composer.getApplyCoroutineContext());
            composer.updateRememberedValue(rememberedScope);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
        Object rememberedFlags = composer.rememberedValue();
        if (rememberedFlags == Composer.EMPTY) {
            // [0] the update dialog is asked for, [1] restore is asked for, [2] reset is asked for, [3] the update hint is shown
            // (an install waits for the permission), [4] the name typed for a new identity, [5] a release offered or downloading
            // was seen, [6] the versionCode last handed to the installer
            rememberedFlags = new StateHolder2[] {Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(""),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(null)};
            composer.updateRememberedValue(rememberedFlags);
        }
        StateHolder2[] flags = (StateHolder2[]) rememberedFlags;
        List groups = (List) StateCollectors.collectAsState(repository.getAudioEngine().groupsState, composer).getValue();
        // The group a group/<hex> route names.
        MemberListItem group = null;
        for (Object item : groups) {
            if (route.startsWith("group/" + SurfaceKt.toHexString(((MemberListItem) item).key))) {
                group = (MemberListItem) item;
            }
        }
        // The home content's and the link handler's states: the own presence, the contact rows, the groups.
        ActionCallback presence = StateCollectors.collectAsState(repository.presenceState, composer);
        ActionCallback contactRows = contactRows(repository, composer);
        ActionCallback groupList = StateCollectors.collectAsState(repository.getAudioEngine().groupsState, composer);
        Object rememberedUnread = composer.rememberedValue();
        if (rememberedUnread == Composer.EMPTY) {
            // The availability and permission states the checks are handed; neither check reads them.
            rememberedUnread = Preconditions2.createState(null);
            composer.updateRememberedValue(rememberedUnread);
        }
        ActionCallback unread = (ActionCallback) rememberedUnread;
        ActionCallback pending = StateCollectors.collectAsState(repository.getSessionState(), composer);
        Object rememberedInvite = composer.rememberedValue();
        if (rememberedInvite == Composer.EMPTY) {
            // A contact link the link handler parsed (IdentityUri), until the add-contact screen takes it.
            rememberedInvite = Preconditions2.createState(null);
            composer.updateRememberedValue(rememberedInvite);
        }
        ActionCallback groupInvite = (ActionCallback) rememberedInvite;
        // A finished download goes to the installer (ProcessingCoroutine stage 2); back from the install permission's
        // setting, a waiting install runs (SwitchedTask kind 10).
        composer.startReplaceGroup(380295850);
        ComposeUtils.rememberEffect((s, continuation) -> new ProcessingCoroutine(updateState, flags[5], flags[6], repository, context, flags[3], null)
                .invoke(s, continuation), composer, updateState.getValue());
        ContactRowRenderer.onLifecycleEvent(LifecycleEvent.ON_RESUME, null, new SwitchedTask(context, updateState, flags[3], repository), composer, 0);
        composer.endReplaceGroup();
        if (granted) {
            ComposeUtils.rememberEffect((s, continuation) -> new InviteLinkHandler(repository, router, scope, pending, groupInvite, context, presence,
                    contactRows, unread, unread, groupList, flags[0], null).invoke(s, continuation), composer, pending.getValue());
        }
        Object rememberedCrash = composer.rememberedValue();
        if (rememberedCrash == Composer.EMPTY) {
            // The report CrashHandler wrote when the app last crashed (crash.txt), read once at the start; null when none.
            java.io.File report = new java.io.File(AppFiles.filesDir, "crash.txt");
            String text = null;
            try {
                text = report.exists() ? new String(java.nio.file.Files.readAllBytes(report.toPath()), java.nio.charset.StandardCharsets.UTF_8) : null;
            } catch (java.io.IOException e) {
                text = e.toString();
            }
            rememberedCrash = Preconditions2.createState(text);
            composer.updateRememberedValue(rememberedCrash);
        }
        StateHolder2 crash = (StateHolder2) rememberedCrash;
        // The panel a screen shows under its rows: 10 a new identity, 0 the identity-load error panel,
        // 2 the update dialog; 3 a group's talk screen and 4 its info screen take the whole screen; 9 the crash report.
        int panel = -1;
        ArrayList<Object[]> rows = new ArrayList<>();
        if (crash.getValue() != null) {
            panel = 9;
        } else if (!granted) {
            rows.add(new Object[] {context.getString(R.string.app_name), null});
            rows.add(new Object[] {context.getString(R.string.permissions_grant), handler.requestPermissions});
            rows.add(new Object[] {context.getString(R.string.permissions_settings), handler.openSettings});
        } else {
            if (!serviceStarted[0]) {
                serviceStarted[0] = true;
                ClickHandler start = (ClickHandler) handler.startAction;
                composer.recordSideEffect(() -> start.invoke());
            }
            if ("home".equals(route) && identity == IdentityFailure.INSTANCE) {
                panel = 0;
                rows.add(new Object[] {context.getString(R.string.app_name), null});
                if (Boolean.TRUE.equals(flags[1].getValue())) {
                    composer.recordSideEffect(() -> {
                        flags[1].setValue(Boolean.FALSE);
                        ew1.b(router, "restore");
                        return Unit.INSTANCE;
                    });
                }
                if (Boolean.TRUE.equals(flags[2].getValue())) {
                    rows.add(new Object[] {context.getString(R.string.identity_reset_message), null});
                    rows.add(new Object[] {context.getString(R.string.identity_reset_confirm), (ClickHandler) () -> {
                        flags[2].setValue(Boolean.FALSE);
                        kotlin.jvm.functions.Function2 reset = (s2, continuation) -> repository.resetIdentity((kotlin.coroutines.Continuation) continuation);
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, reset);
                        return Unit.INSTANCE;
                    }});
                    rows.add(new Object[] {context.getString(R.string.action_cancel), (ClickHandler) () -> {
                        flags[2].setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }});
                }
            } else if ("home".equals(route) && identity == NoIdentity.INSTANCE) {
                // No identity yet: a name and Create (KeyImportCoroutine kind 1), or restore from a backup.
                panel = 10;
                rows.add(new Object[] {context.getString(R.string.app_name), null});
            } else if ("home".equals(route)) {
                panel = 6;
            } else if (group != null) {
                panel = route.endsWith("/info") ? 4 : 3;
            } else if ("group/new".equals(route) || route.startsWith("group/join") || "restore".equals(route)) {
                panel = 7;
            } else if ("myqr".equals(route) || "scan".equals(route) || route.startsWith("contact/") || route.startsWith("talk/")) {
                panel = 8;
            } else {
                rows.add(new Object[] {route, null});
                rows.add(new Object[] {context.getString(R.string.action_back), new ActionSupplier(router, (byte) 0)});
                if ("update".equals(route)) {
                    panel = 2;
                }
                if ("settings".equals(route) && identity instanceof IdentityState) {
                    // With an identity: the settings screen (name, image, audio, push-to-talk key, backup, about and updates).
                    rows.clear();
                    panel = 5;
                }
            }
            // A contact link opened from outside (the identity InviteLinkHandler parsed) opens the add-contact screen with it.
            if (groupInvite.getValue() instanceof IdentityUri) {
                IdentityUri invite = (IdentityUri) groupInvite.getValue();
                composer.recordSideEffect(() -> {
                    groupInvite.setValue(null);
                    ew1.b(router, "contact/add?link=" + android.net.Uri.encode(ObjectUtils.shareUrl(invite.name, invite.id)));
                    return Unit.INSTANCE;
                });
            }
            // The update dialog is asked for (settings' update panel, or an update notification through InviteLinkHandler).
            if (Boolean.TRUE.equals(flags[0].getValue())) {
                composer.recordSideEffect(() -> {
                    flags[0].setValue(Boolean.FALSE);
                    ew1.b(router, "update");
                    return Unit.INSTANCE;
                });
            }
        }
        int shownPanel = panel;
        MemberListItem shownGroup = group;
        ClickHandler back = new ActionSupplier(router, (byte) 0);
        BoxLayouts.layout(composer, COLUMN, pr1.a, (c, changed) -> {
            Composer inner = (Composer) c;
            for (Object[] row : rows) {
                inner.startMovableGroup(row[0].hashCode(), row[0]);
                Modifier modifier = pr1.a;
                if (row[1] != null) {
                    modifier = modifier.then(new ButtonElement(null, null, true, true, null, null, (ClickHandler) row[1]));
                }
                TextKt.Text((String) row[0], modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
                inner.endMovableGroup();
            }
            // SettingsScreen's mode 0: the identity-load error panel (retry, restore, reset).
            inner.startReplaceGroup(1702383219 + shownPanel);
            if (shownPanel == 0) {
                new SettingsScreen(scope, repository, flags[1], flags[2], null, (byte) 0).invoke(LayoutScope.INSTANCE, inner, 0);
            } else if (shownPanel == 2) {
                // The update dialog: its body for the checker's state (kind 0) and the state's action button (kind 22).
                Object state = updateState.getValue();
                new UpdateDialogLambda(state, flags[3], context, (byte) 0).invoke(inner, 0);
                new UpdateDialogLambda(state, repository, back, (byte) 22).invoke(inner, 0);
            } else if (shownPanel == 9) {
                // The crash screen: its title and report, Share (a chooser with the report) and Close (the report is deleted).
                new ComposeTitleLambda((byte) 0).invoke(inner, 0);
                String report = (String) crash.getValue();
                TextKt.Text(report, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
                ResultUtils.TextButton(() -> {
                    android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(android.content.Intent.EXTRA_TEXT, report);
                    context.startActivity(android.content.Intent.createChooser(send, context.getString(R.string.crash_title)));
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new g50(1702383300, false, new LabeledTextComposable((byte) 26)), inner, 0, 0);
                ResultUtils.TextButton(() -> {
                    new java.io.File(AppFiles.filesDir, "crash.txt").delete();
                    crash.setValue(null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new g50(1702383301, false, new LabeledTextComposable((byte) 27)), inner, 0, 0);
            } else if (shownPanel == 10) {
                String name = ((String) flags[4].getValue()).trim();
                ReflectionCache.field(flags[4], context.getString(R.string.share_user_label_name), false, inner);
                ResultUtils.TextButton(() -> {
                    // The service started at the grant stopped for want of an identity; it starts again with the new one.
                    CallbackPair.launch(scope, completion -> repository.createIdentity(name, null, (kotlin.coroutines.Continuation) completion), created -> {
                        if (Boolean.TRUE.equals(created)) {
                            ((ClickHandler) handler.startAction).invoke();
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, null, !name.isEmpty(), null, null, null, new g50(1702383303, false, new LabeledTextComposable((byte) 28)), inner, 0, 0);
                ResultUtils.TextButton(() -> {
                    ew1.b(router, "restore");
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new g50(1702383304, false, new LabeledTextComposable((byte) 12)), inner, 0, 0);
            } else if (shownPanel == 5) {
                ComposeUtils.ProfileSettingsPanel(((IdentityState) identity).record, back, inner, 0);
            } else if (shownPanel == 6) {
                new CameraSetupTask(repository, handler, router, presence, context, contactRows, unread, unread, groupList).invoke(null, null, inner, 0);
            } else if (shownPanel == 3) {
                ComposeUtils.GroupInfoScreen(handler, shownGroup.key, back, new GroupInfoTask(router, shownGroup.key, (byte) 0), back, inner, 0);
            } else if (shownPanel == 7) {
                GroupRoutes.show(route, router, repository, handler, scope, inner);
            } else if (shownPanel == 8) {
                ContactRoutes.show(route, router, repository, handler, scope, inner);
            } else if (shownPanel == 4) {
                GroupInfoScreen.show(repository, shownGroup.key, back::invoke, () -> {
                    ew1.b(router, "home");
                    return Unit.INSTANCE;
                }, inner);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * The home screen (CameraSetupTask's content): the title and the settings entry over the first
     * commit's home list (ListContent in a LazyColumn). Its handlers come from CameraSetupTask (my QR,
     * add contact, the contact row's button, a contact's details, create group, join group, a group,
     * settings); its states are the repository's flows or the screen's own:
     * 1 permissions granted (the handler's permission state), 2 the update checker's state, 3 the
     * versionCode whose banner was put aside (own, null), 4 5 6 8 own (not read by the list),
     * 7 the avatars (hex key -> image), 9 the contact requests not yet answered, 10 own (selection),
     * 11 the contact rows (stored contacts, online when connected), 12 who is talking now (not read),
     * 13 the groups, 14 the pending contact ids, 15 the pending group joins, 16 the pending joins by
     * id, 17 own (the join whose password is asked again, in a dialog here); the header texts: the identity's name and
     * its ID.
     */
    public static void homeScreen(WalkieRepository repository, ActionHandler handler, ClickHandler onMyQr, ClickHandler onAddContact,
            ChannelAction onContactTalk, ChannelAction onContactDetails, ClickHandler onNewGroup, ClickHandler onJoinGroup,
            ChannelAction onGroup, ClickHandler onSettings, gx composerArg, int changed) {
        Composer composer = composerArg;
        composer.startReplaceGroup(-1516420733);
        Context context = repository.appContext;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == Composer.EMPTY) {
            rememberedScope = CoroutineScopeKt.CoroutineScope(composer.getApplyCoroutineContext());
            composer.updateRememberedValue(rememberedScope);
        }
        ActionCallback granted = StateCollectors.collectAsState((StateFlow) handler.permissionState, composer);
        ActionCallback update = StateCollectors.collectAsState(repository.getChatSession().state, composer);
        ActionCallback images = StateCollectors.collectAsState(repository.getTransport().avatarState, composer);
        ActionCallback requests = StateCollectors.collectAsState(repository.getContactRequests(), composer);
        ActionCallback contactRows = contactRows(repository, composer);
        ActionCallback talking = StateCollectors.collectAsState(repository.combinedStatusState, composer);
        ActionCallback groups = StateCollectors.collectAsState(repository.getAudioEngine().groupsState, composer);
        ActionCallback pendingContacts = StateCollectors.collectAsState(repository.getStatsCollector().pendingContacts, composer);
        ActionCallback pendingJoins = StateCollectors.collectAsState(repository.getAudioEngine().pendingJoinsState, composer);
        ActionCallback pendingIdJoins = StateCollectors.collectAsState(repository.getAudioEngine().pendingIdJoinsState, composer);
        Object rememberedOwn = composer.rememberedValue();
        if (rememberedOwn == Composer.EMPTY) {
            // [0] dismissed versionCode, [1] the banner's install waits for the permission, [2] [3] [5] not read by the list,
            // [4] selection, [6] the join whose password is asked again
            rememberedOwn = new StateHolder2[] {Preconditions2.createState(null), Preconditions2.createState(Boolean.FALSE),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(null),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(null)};
            composer.updateRememberedValue(rememberedOwn);
        }
        StateHolder2[] own = (StateHolder2[]) rememberedOwn;
        // Back from the install permission's setting, the banner's waiting install runs (SwitchedTask kind 10).
        ContactRowRenderer.onLifecycleEvent(LifecycleEvent.ON_RESUME, null, new SwitchedTask(context, (ju1) update, own[1], repository), composer, 0);
        Object identity = StateCollectors.collectAsState(repository.peersState, composer).getValue();
        PeerRecord record = identity instanceof IdentityState ? ((IdentityState) identity).record : null;
        String name = record != null ? record.name : null;
        String id = record != null ? Base32.encode(record.publicKey) : null;
        // The home list hands a group card its group; the group click (MultiActionLambda kind 1) takes the group's key.
        ChannelAction groupClick = item -> onGroup.invoke(item instanceof MemberListItem ? new ByteArrayKey(((MemberListItem) item).key) : item);
        ListContent content = new ListContent(repository, (kotlinx.coroutines.CoroutineScope) rememberedScope, onMyQr, onAddContact, onNewGroup, onJoinGroup, onContactTalk,
                onContactDetails, groupClick, handler, granted, update, own[0], own[1], own[2], own[3], images, own[5], requests, own[4],
                contactRows, talking, groups, pendingContacts, pendingJoins, pendingIdJoins, own[6], context, name, id, null);
        TextKt.Text(context.getString(R.string.app_name), pr1.a, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        // The settings entry: the first commit's gear button (ClickContentLambda kind 16).
        new ClickContentLambda(onSettings, (byte) 16).invoke(composer, 0);
        pm0.e(null, null, null, null, null, null, true, null, null, content, composerArg, 0);
        composer.startReplaceGroup(own[6].getValue() instanceof PendingEntry ? -1516420734 : -1516420735);
        if (own[6].getValue() instanceof PendingEntry) {
            // The join whose password is asked again (its row's Enter password): Join sends the join again with the new password.
            PendingEntry asked = (PendingEntry) own[6].getValue();
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            Object typed = composer.rememberedValue();
            if (typed == Composer.EMPTY) {
                typed = Preconditions2.createState("");
                composer.updateRememberedValue(typed);
            }
            StateHolder2 password = (StateHolder2) typed;
            String passwordLabel = context.getString(R.string.group_password_label);
            ReflectionCache.dialog(asked.groupName, (c, ch) -> {
                ReflectionCache.field(password, passwordLabel, true, (Composer) c);
                return Unit.INSTANCE;
            }, context.getString(R.string.group_join_button), !((String) password.getValue()).isEmpty(), () -> {
                String secret = (String) password.getValue();
                CallbackPair.launch(scope, completion -> repository.runOnIo(() -> repository.getAudioEngine()
                        .requestJoin(asked.groupId, new ArrayList<>(asked.adminKeys), asked.groupName, secret), (kotlin.coroutines.Continuation) completion), done -> {
                    own[6].setValue(null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, () -> {
                own[6].setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** Column: children one below the other, each as wide as it wants up to the maximum width. */
    static final MeasurePolicy COLUMN = (scope, measurables, constraints) -> {
        long childConstraints = Constraints.loosen(constraints);
        List<Placeable> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height += placeable.height;
        }
        int totalHeight = height;
        Function1 place = placement -> {
            int y = 0;
            for (Placeable placeable : placeables) {
                PlacementScope.place((PlacementScope) placement, placeable, 0, y);
                y += placeable.height;
            }
            return Unit.INSTANCE;
        };
        return scope.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, totalHeight), Collections.emptyMap(), place);
    };

    /** The home list's contact rows (MathUtil.contactRows), remembered until the contacts, channels, presences or waiting requests change. */
    private static ActionCallback contactRows(WalkieRepository repository, Composer composer) {
        List contacts = (List) StateCollectors.collectAsState((StateFlow) repository.getConnectionManager().contacts, composer).getValue();
        Object connected = StateCollectors.collectAsState(repository.connectedKeysState, composer).getValue();
        Object presences = StateCollectors.collectAsState(repository.peerPresenceState, composer).getValue();
        Object waiting = StateCollectors.collectAsState(((SettingsStore) repository.settingsHolder.getValue()).waiting, composer).getValue();
        boolean contactsChanged = composer.changed(contacts) | composer.changed(connected) | composer.changed(presences) | composer.changed(waiting);
        Object rememberedRows = composer.rememberedValue();
        if (contactsChanged || rememberedRows == Composer.EMPTY) {
            rememberedRows = Preconditions2.createState(MathUtil.contactRows(contacts, (java.util.Set) connected, (java.util.Map) presences,
                    (java.util.Set) waiting));
            composer.updateRememberedValue(rememberedRows);
        }
        return (ActionCallback) rememberedRows;
    }
}
