package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.valleto.p2p.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The contact routes around their first-commit bodies, each under a Back row as AppContent shows it:
 * "myqr" (ScreenContent2 kind 2: the id card, the link share and the share dialog, ShareUserScreen kind 3),
 * "contact/<hex>" (ScreenContent2 kind 0 over the pair's PairFingerprint, with the contact's share dialog
 * and delete, LabeledTextComposable kind 20), "contact/add" (GroupSelectionState's typed input, its found identity or key and the save
 * and group-invite actions), "scan" (ScreenContent2 kind 4: the camera with the result sheet, or the
 * camera-permission panel) and "talk/<hex>" (TalkControls over the contact's TalkViewModel).
 * A route's view model lives while its back-stack entry does ("scan" shares the add screen's model when it
 * was opened from there) and is cleared once the entry is popped.
 */
public final class ContactRoutes {
    private ContactRoutes() {
    }

    /** The view model of each back-stack entry (jv1) a contact route made. */
    static final Map<Object, ViewModel> MODELS = new WeakHashMap<>();

    /** Composes the route's screen; false when the route is none of the contact routes. */
    public static boolean show(String route, Router router, WalkieRepository repository, ActionHandler handler, CoroutineScope scope,
            Composer composer) {
        int kind;
        if ("myqr".equals(route)) {
            kind = 0;
        } else if ("contact/add".equals(route) || route.startsWith("contact/add?link=")) {
            kind = 1;
        } else if ("scan".equals(route)) {
            kind = 2;
        } else if (route.startsWith("contact/") && hexKey(route.substring(8)) != null) {
            kind = 3;
        } else if (route.startsWith("talk/") && hexKey(route.substring(5)) != null) {
            kind = 4;
        } else {
            return false;
        }
        Context context = repository.appContext;
        Object entry = router.current.getValue();
        composer.startReplaceGroup(-1795240000 + kind);
        if (composer.rememberedValue() == Composer.EMPTY) {
            // Leaving the screen clears the models of entries that are off the back stack; each visit of add or scan starts clean.
            composer.updateRememberedValue(new Pruner(router));
            if (kind == 1 || kind == 2) {
                composer.recordSideEffect(() -> {
                    addModel(router, repository, entry).reset();
                    return Unit.INSTANCE;
                });
            }
        }
        Object identity = StateCollectors.collectAsState(repository.peersState, composer).getValue();
        PeerRecord own = identity instanceof IdentityState ? ((IdentityState) identity).record : null;
        ClickHandler back = new ActionSupplier(router, (byte) 0);
        BoxLayouts.layout(composer, AppContent.COLUMN, pr1.a, (c, changed) -> {
            Composer inner = (Composer) c;
            TextKt.Text(context.getString(R.string.action_back), pr1.a.then(new ButtonElement(null, null, true, true, null, null, back)),
                    0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
            if (kind == 0 && own != null) {
                myQr(own, context, inner);
            } else if (kind == 1) {
                addContact(addModel(router, repository, entry), route.startsWith("contact/add?link=") ? Uri.decode(route.substring(17)) : null,
                        router, context, inner);
            } else if (kind == 2) {
                scan(addModel(router, repository, entry), router, handler, context, inner);
            } else if (kind == 3 && own != null) {
                byte[] key = hexKey(route.substring(8));
                PairFingerprint pair = (PairFingerprint) model(entry, () -> new PairFingerprint(repository, key, own.publicKey));
                contactDetail(pair, back, context, inner);
            } else if (kind == 4) {
                byte[] key = hexKey(route.substring(5));
                TalkViewModel talk = (TalkViewModel) model(entry, () -> new TalkViewModel(repository, key));
                talk(talk, repository, key, inner);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
        return true;
    }

    /** My QR: the own id card with its QR code, Copy link and the share dialog (ScreenContent2 kind 2, ShareUserScreen kind 3). */
    static void myQr(PeerRecord own, Context context, Composer composer) {
        String id = Base32.encode(own.publicKey);
        String link = ObjectUtils.shareUrl(own.name, own.publicKey);
        boolean linkChanged = composer.changed(link);
        Object remembered = composer.rememberedValue();
        if (linkChanged || remembered == Composer.EMPTY) {
            // [0] the QR code's bitmap, [1] the share dialog is shown
            remembered = new StateHolder2[] {Preconditions2.createState(qrBitmap(link)), Preconditions2.createState(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        StateHolder2[] s = (StateHolder2[]) remembered;
        String copied = Preconditions2.stringResource(R.string.myqr_link_copied, composer);
        new ScreenContent2(new ChatModel(own.name, own.avatar, id), context, s[0], new ContactEntry(own.name, link), copied, s[1])
                .invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), composer, Integer.valueOf(0));
        composer.startReplaceGroup(-1795239000);
        if (Boolean.TRUE.equals(s[1].getValue())) {
            shareDialog(own.name, own.publicKey, s[1], Boolean.FALSE, context, composer);
        }
        composer.endReplaceGroup();
    }

    /** The share dialog: each field shares its text (MultiActionLambda kind 2), then the dialog closes; cancel closes it. */
    static void shareDialog(String name, byte[] key, StateHolder2 shown, Object closed, Context context, Composer composer) {
        ClickHandler close = () -> {
            shown.setValue(closed);
            return Unit.INSTANCE;
        };
        TextKt.Text(Preconditions2.stringResource(R.string.myqr_share_user, composer), pr1.a, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                null, composer, 0, 0, 0);
        new ShareUserScreen(name, new MultiActionLambda(context, name, key, close, (byte) 2), Base32.encode(key), ObjectUtils.shareUrl(name, key),
                (byte) 3).invoke(composer, Integer.valueOf(0));
        ResultUtils.TextButton(close, null, true, null, null, null, new g50(-1795238999, false, new ActionButtonContent((byte) 27)), composer, 0, 0);
    }

    /**
     * A contact's details (ScreenContent2 kind 0): its avatar, name and user id with copy; share opens the share dialog
     * for the contact (the share action clears the dialog state, StateClickAction kind 14); delete removes the contact
     * and runs onDeleted (the route goes back).
     */
    static void contactDetail(PairFingerprint pair, ClickHandler onDeleted, Context context, Composer composer) {
        ContactPresence presence = (ContactPresence) StateCollectors.collectAsState(pair.job, composer).getValue();
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // FALSE: the share dialog is closed; the share action clears it (null), which opens it.
            remembered = Preconditions2.createState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder2 dialog = (StateHolder2) remembered;
        Object rememberedName = composer.rememberedValue();
        if (rememberedName == Composer.EMPTY) {
            // The nickname typed for the contact (null until the field is changed).
            rememberedName = Preconditions2.createState(null);
            composer.updateRememberedValue(rememberedName);
        }
        StateHolder2 nickname = (StateHolder2) rememberedName;
        composer.startReplaceGroup(-1795238000);
        if (presence != null) {
            String copied = Preconditions2.stringResource(R.string.home_id_copied, composer);
            new ScreenContent2(pair, (String) null, presence, context, copied, dialog).invoke(LayoutScope.INSTANCE, composer, Integer.valueOf(0));
            // The contact's nickname: a field and Save, which renames the contact (the first commit's SwitchedTask kind 5).
            String typed = nickname.getValue() != null ? (String) nickname.getValue() : String.valueOf(presence.nickname);
            String nameLabel = Preconditions2.stringResource(R.string.share_user_label_name, composer);
            CoreTextField.field(typed, text -> {
                nickname.setValue(text);
                return Unit.INSTANCE;
            }, SizeKt.FILL_MAX_WIDTH, true, false, null, new g50(-1795237998, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
                TextKt.Text(nameLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            }), null, null, null, false, false, null, true, 1, composer);
            String trimmed = typed.trim();
            boolean renamed = !trimmed.isEmpty() && trimmed.length() <= 32 && !trimmed.equals(presence.nickname);
            ResultUtils.TextButton(new SwitchedTask(pair, context, Preconditions2.stringResource(R.string.settings_name_saved, composer), nickname,
                    (byte) 5), null, renamed, null, null, null, new g50(-1795237997, false, new LabeledTextComposable((byte) 18)), composer, 0, 0);
            if (dialog.getValue() == null) {
                shareDialog(presence.nickname, presence.publicKey, dialog, Boolean.FALSE, context, composer);
            }
            byte[] key = presence.publicKey;
            ClickHandler delete = () -> {
                pair.repository.getConnectionManager().removeContact(key);
                // As after a contact request's answer (AddContactTask), the peer's links close so the request handler judges it again.
                WalkieEngine engine = (WalkieEngine) pair.repository.connectionFlow.getValue();
                if (engine != null) {
                    engine.deliverToHandlers(key);
                }
                onDeleted.invoke();
                return Unit.INSTANCE;
            };
            ResultUtils.TextButton(delete, null, true, null, null, null, new g50(-1795237999, false, new LabeledTextComposable((byte) 20)), composer,
                    0, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * Add contact: the typed id or link goes to the model (add by id); scan opens the scanner on the same model; the
     * found identity or key (ComposeCallbacks kind 0) is saved with the model's submit, after which the screen goes
     * back; a group invite link opens the join screen.
     */
    static void addContact(GroupSelectionState model, String link, Router router, Context context, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // A link opened from outside (contact/add?link=...) stands in the field and is looked up at once.
            remembered = Preconditions2.createState(link != null ? link : "");
            composer.updateRememberedValue(remembered);
            if (link != null) {
                composer.recordSideEffect(() -> {
                    model.onInput(link);
                    return Unit.INSTANCE;
                });
            }
        }
        StateHolder2 input = (StateHolder2) remembered;
        ActionLauncher.d((String) input.getValue(), value -> {
            input.setValue(value);
            return Unit.INSTANCE;
        }, pr1.a, false, null, null, null, null, false, null, null, null, true, 0, 0, null, null, (gx0) composer, 0, 0, 0);
        ClickHandler byId = () -> {
            model.reset();
            model.onInput((String) input.getValue());
            return Unit.INSTANCE;
        };
        ResultUtils.TextButton(byId, null, true, null, null, null, new g50(-1795236999, false, new LabeledTextComposable((byte) 9)), composer, 0, 0);
        ResultUtils.TextButton(new ActionSupplier(router, (byte) 17), null, true, null, null, null,
                new g50(-1795236998, false, new LabeledTextComposable((byte) 7)), composer, 0, 0);
        results(model, router, true, composer);
    }

    /** What the model found: the identity or key with save, or the group invite with its open action. */
    static void results(GroupSelectionState model, Router router, boolean showFound, Composer composer) {
        StateHolder2 scanState = StateCollectors.collectAsState(model.stateFlow, composer);
        String groupLink = (String) StateCollectors.collectAsState(model.groupName, composer).getValue();
        boolean submitting = Boolean.TRUE.equals(StateCollectors.collectAsState(model.isSubmitting, composer).getValue());
        boolean invalid = Boolean.TRUE.equals(StateCollectors.collectAsState(model.isInvalid, composer).getValue());
        Object found = scanState.getValue();
        Object status = found instanceof IdentityScanState ? ((IdentityScanState) found).status : found instanceof KeyScanState ? ((KeyScanState) found).status : null;
        composer.startReplaceGroup(-1795235000);
        // A bad entry, the own ID or a known contact says so (the model's invalid flag, the found status).
        int message = invalid ? R.string.add_contact_invalid : status == AddContactResult.OWN_KEY ? R.string.add_contact_own_id
                : status == AddContactResult.DUPLICATE ? R.string.add_contact_duplicate : 0;
        if (message != 0) {
            TextKt.Text(Preconditions2.stringResource(message, composer), pr1.a, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        }
        if (!(scanState.getValue() instanceof EmptyScanState)) {
            if (showFound) {
                // The scanner's sheet shows it already.
                new ComposeCallbacks(scanState, null, (byte) 0).invoke(composer, Integer.valueOf(0));
            }
            ClickHandler save = () -> {
                model.submit(() -> {
                    router.c();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            ResultUtils.TextButton(save, null, !submitting, null, null, null, new g50(-1795234999, false, new LabeledTextComposable((byte) 6)),
                    composer, 0, 0);
        }
        if (groupLink != null) {
            ClickHandler open = () -> {
                Router.navigateTo(router, "group/join?link=" + Uri.encode(groupLink));
                return Unit.INSTANCE;
            };
            ResultUtils.TextButton(open, null, true, null, null, null, new g50(-1795234998, false, new LabeledTextComposable((byte) 5)),
                    composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The scanner (ScreenContent2 kind 4): with the camera permission the camera and the result sheet, else the
     * permission panel (grant through the launcher; settings once denied; cancel leaves the screen). A result is
     * saved or opened as on the add screen.
     */
    static void scan(GroupSelectionState model, Router router, ActionHandler handler, Context context, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // [0] the camera permission is granted, [1] it was denied, [2] the scanner is open (cancel flips it)
            boolean granted = CoroutineBuilders.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            remembered = new StateHolder2[] {Preconditions2.createState(granted), Preconditions2.createState(Boolean.FALSE),
                    Preconditions2.createState(Boolean.TRUE)};
            composer.updateRememberedValue(remembered);
        }
        StateHolder2[] s = (StateHolder2[]) remembered;
        ResultLauncher launcher = ComposeHelpers.rememberLauncher(new CameraPermission(), result -> {
            if (Boolean.TRUE.equals(result)) {
                s[0].setValue(Boolean.TRUE);
            } else {
                s[1].setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        Object rememberedLauncher = composer.rememberedValue();
        if (rememberedLauncher == Composer.EMPTY || ((no1) rememberedLauncher).launcher != launcher) {
            rememberedLauncher = new no1(launcher);
            composer.updateRememberedValue(rememberedLauncher);
        }
        if (!Boolean.TRUE.equals(s[2].getValue())) {
            composer.recordSideEffect(() -> {
                s[2].setValue(Boolean.TRUE);
                router.c();
                return Unit.INSTANCE;
            });
        }
        new ScreenContent2(model, s[0], s[1], (no1) rememberedLauncher, handler, s[2]).invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), composer,
                Integer.valueOf(0));
        results(model, router, false, composer);
    }

    /** A contact's talk controls (TalkControls) over its TalkViewModel and the repository's talk states. */
    static void talk(TalkViewModel talk, WalkieRepository repository, byte[] key, Composer composer) {
        TalkState state = (TalkState) StateCollectors.collectAsState(talk.state, composer).getValue();
        TalkState override = (TalkState) StateCollectors.collectAsState(talk.mutableState, composer).getValue();
        ActionCallback liveState = StateCollectors.collectAsState(talk.state, composer);
        ConnectionState presence = (ConnectionState) StateCollectors.collectAsState(repository.presenceState, composer).getValue();
        Map qualities = (Map) StateCollectors.collectAsState(repository.qualityState, composer).getValue();
        QualityReading reading = (QualityReading) qualities.get(InteropUtils.bytesToHex(key));
        ActionCallback name = StateCollectors.collectAsState(talk.displayName, composer);
        ActionCallback inbound = StateCollectors.collectAsState(repository.isTalking, composer);
        ActionCallback bufferedOut = StateCollectors.collectAsState(repository.sendingBufferedState, composer);
        ActionCallback bufferingOut = StateCollectors.collectAsState(repository.isPlayingState, composer);
        ActionCallback remoteTalking = StateCollectors.collectAsState(repository.isListeningState(), composer);
        ActionCallback level = StateCollectors.collectAsState(repository.volumeState, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // The seconds the hint shows.
            remembered = Preconditions2.createState(Integer.valueOf(0));
            composer.updateRememberedValue(remembered);
        }
        TalkState current = override != null ? override : state;
        // The timer runs while the own talk does, its seconds counting up from 0.
        boolean running = current == TalkState.TALKING;
        ActionCallback seconds = (ActionCallback) remembered;
        ComposeUtils.rememberEffect((s, continuation) -> TalkBurstPartsKt.countTalkSeconds(running, seconds, (Continuation) continuation), composer, running);
        // A running talk stops when the own presence leaves ONLINE, or the contact's turns away or busy, with the reason
        // (the first commit's PresenceSurfaceTask kind 3).
        Object presences = StateCollectors.collectAsState(repository.peerPresenceState, composer).getValue();
        Object told = ((Map) presences).get(InteropUtils.bytesToHex(key));
        ConnectionState remote = told instanceof ConnectionState ? (ConnectionState) told : ConnectionState.ONLINE;
        Object rememberedUi = composer.rememberedValue();
        if (rememberedUi == Composer.EMPTY) {
            rememberedUi = new TalkUiState();
            composer.updateRememberedValue(rememberedUi);
        }
        ValueHolder own = new ValueHolder();
        own.value = presence;
        ValueHolder remoteName = new ValueHolder();
        remoteName.value = name.getValue();
        PresenceSurfaceTask stopper = new PresenceSurfaceTask(talk, (TalkUiState) rememberedUi, current == TalkState.TALKING, remote,
                repository.appContext, own, remoteName);
        ComposeUtils.rememberEffect((s, continuation) -> stopper.invoke((CoroutineScope) s, (Continuation) continuation), composer,
                java.util.Arrays.asList(presence, remote, current == TalkState.TALKING));
        TextKt.Text((String) name.getValue(), pr1.a, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        // TalkControls hands !canTalk to the button's enabled slot: the button is live while the contact is reachable.
        boolean offline = current == TalkState.OFFLINE || current == TalkState.AWAITING;
        // The controls say Connecting… while the channel to the contact is being made (talk.connecting only tells it is found).
        boolean connecting = current == TalkState.CONNECTING;
        // The push-to-talk key starts and ends this contact's talk while its screen is shown, as on a group's talk screen.
        View view = StateFactory.hostView(composer);
        ComposeUtils.observeValue(talk, new TalkKeyEffect(repository, key, view, StateFactory.rememberState(!offline, composer),
                Preconditions2.createState(new OwnerAction(view, talk, (byte) 17)), Preconditions2.createState(new FinishAction(talk, (byte) 0)), (byte) 5), composer);
        new TalkControls(null, offline, connecting, presence != ConnectionState.ONLINE, view, talk, current, presence, running,
                reading != null ? reading.level : QualityLevel.UNKNOWN, new Value(null), talk.groupId, inbound, bufferedOut, bufferingOut, name,
                remoteTalking, liveState, level, seconds).invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), composer, Integer.valueOf(0));
    }

    /** The add screen's model: the add entry's own; "scan" uses that of the add entry below it, else its own. */
    static GroupSelectionState addModel(Router router, WalkieRepository repository, Object entry) {
        Object owner = entry;
        if ("scan".equals(((jv1) entry).V.getRoute())) {
            for (Object e : router.b.f) {
                if (((jv1) e).V.getRoute().startsWith("contact/add")) {
                    owner = e;
                }
            }
        }
        return (GroupSelectionState) model(owner, () -> new GroupSelectionState(repository));
    }

    static ViewModel model(Object entry, java.util.function.Supplier<ViewModel> factory) {
        ViewModel model = MODELS.get(entry);
        if (model == null) {
            model = factory.get();
            MODELS.put(entry, model);
        }
        return model;
    }

    /** Clears the models whose entries left the back stack. */
    static void prune(Router router) {
        ArrayList<ViewModel> cleared = new ArrayList<>();
        for (Iterator<Map.Entry<Object, ViewModel>> it = MODELS.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Object, ViewModel> e = it.next();
            if (!router.b.f.contains(e.getKey())) {
                cleared.add(e.getValue());
                it.remove();
            }
        }
        for (ViewModel model : cleared) {
            model.clear();
        }
    }

    static byte[] hexKey(String hex) {
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            key[i] = (byte) (high << 4 | low);
        }
        return key;
    }

    /** The QR code of the text, black on white, one pixel per module plus a quiet zone, scaled by the card. */
    static Bitmap qrBitmap(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                    com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }

    /** Clears the models of popped entries when a contact screen leaves the composition. */
    static final class Pruner implements cf2 {
        final Router router;

        Pruner(Router router) {
            this.router = router;
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
            prune(router);
        }

        @Override
        public void d() {
            prune(router);
        }
    }

    /** ActivityResultContracts.RequestPermission: one permission in, whether it was granted out. */
    static final class CameraPermission implements ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(PermissionsContract.ACTION_REQUEST_PERMISSIONS).putExtra(PermissionsContract.EXTRA_PERMISSIONS,
                    new String[] {(String) input});
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return Boolean.FALSE;
            }
            int[] grants = intent.getIntArrayExtra(PermissionsContract.EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
