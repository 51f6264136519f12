/*
 * Builds the settings screen's body as a composable lambda. Each pass reads the current name,
 * push-to-talk key and capture flag from the caller's state callbacks. It then emits one padded
 * column: the avatar row with pick and remove buttons, the name field with Save, the audio card,
 * the key row with its info button, the backup button, and the about card. Clicks here only flip
 * the caller's callbacks (avatar dialog, backup dialog, info dialog, key capture); nothing in this
 * lambda reads those dialog flags back. Two booleans remembered across recompositions are shared
 * by the about card, the resume handler and the update dialog drawn at the end of the column.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen's content (the Scaffold body): the own avatar (tap to enlarge) with
 * choose/remove image, the display name with Save, the audio card, the push-to-talk key (tap, then
 * press the key; the info button lists the keys), the backup entry and the about/update card.
 */
public final class BoundContent implements Function3 {
    /**
     * Started with a null input by the pick button; what it returns is handled wherever the
     * launcher was registered.
     */
    final ResultLauncher imagePicker;
    final PeerRecord profile;
    final ActionCallback avatarDialogVisible;
    final CoroutineScope scope;
    final WalkieRepository repository;
    final Context context;
    final String imageRemoved;
    final ActionCallback nameState;
    /**
     * Shown as a short toast, but only after setDisplayName completes with Boolean.TRUE.
     */
    final String nameSaved;
    final ActionCallback backupDialogVisible;
    final ActionCallback audioOutput;
    final ActionCallback squelched;
    final FocusHandle focusOwner;
    /**
     * Read as an Integer key code; 0 is shown as "-" rather than passed to
     * KeyEvent.keyCodeToString.
     */
    final ActionCallback pttKeyCode;
    /**
     * Read as a Boolean meaning a key capture is in progress; while true the key row shows "…",
     * and tapping the row sets it.
     */
    final ActionCallback settingsPanel;
    final ActionCallback sessionState;
    final ActionCallback infoDialogVisible;

    public BoundContent(ResultLauncher imagePicker, PeerRecord profile, ActionCallback avatarDialogVisible, CoroutineScope scope,
            WalkieRepository repository, Context context, String imageRemoved, ActionCallback nameState, String nameSaved,
            ActionCallback backupDialogVisible, ActionCallback audioOutput, ActionCallback squelched, FocusHandle focusOwner,
            ActionCallback pttKeyCode, ActionCallback settingsPanel, ActionCallback sessionState, ActionCallback infoDialogVisible) {
        this.imagePicker = imagePicker;
        this.profile = profile;
        this.avatarDialogVisible = avatarDialogVisible;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.imageRemoved = imageRemoved;
        this.nameState = nameState;
        this.nameSaved = nameSaved;
        this.backupDialogVisible = backupDialogVisible;
        this.audioOutput = audioOutput;
        this.squelched = squelched;
        this.focusOwner = focusOwner;
        this.pttKeyCode = pttKeyCode;
        this.settingsPanel = settingsPanel;
        this.sessionState = sessionState;
        this.infoDialogVisible = infoDialogVisible;
    }

    @Override
    public Object invoke(Object paddingValues, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body and keeps the previous group when nothing forces a run: with
        // changed = 0x12 the second argument is false, while 0x13 sets bit 0.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The two states are created only when the slot is still EMPTY, on the first composition.
        // Storing them makes later recompositions reuse the same pair; otherwise the update dialog
        // and install hint would reset on every pass.
        Object rememberedUpdate = composer.rememberedValue();
        if (rememberedUpdate == Composer.EMPTY) {
            // [0] the update dialog is open (the about card's button with a release in hand), [1] its install hint (the
            // about card's install waits for the permission)
            rememberedUpdate = new StateHolder2[] {Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE)};
            composer.updateRememberedValue(rememberedUpdate);
        }
        StateHolder2[] update = (StateHolder2[]) rememberedUpdate;
        // Back from the install permission's setting, the about card's waiting install runs (SwitchedTask kind 10).
        ContactRowRenderer.onLifecycleEvent(LifecycleEvent.ON_RESUME, null, new SwitchedTask(context, (ju1) sessionState, update[1], repository), composer, 0);
        // Reading the collected state here subscribes this body, so it recomposes when the session
        // state changes; the value feeds both update dialog lambdas.
        Object updateState = StateCollectors.collectAsState(repository.getChatSession().state, composer).getValue();
        String name = (String) nameState.getValue();
        String trimmed = name.trim();
        // Save is enabled only for a non-blank name that differs after trimming. With profile name
        // "Ann", the text "  Ann " trims to "Ann" and gives false, as does "   " (which trims to
        // empty); "Bob" gives true.
        boolean nameChanged = !trimmed.isEmpty() && !trimmed.equals(profile.name);
        int keyCode = (Integer) pttKeyCode.getValue();
        boolean capturing = (Boolean) settingsPanel.getValue();
        String pickLabel = StateFactory.stringResource(R.string.profile_image_pick, composer);
        String removeLabel = StateFactory.stringResource(R.string.group_image_remove, composer);
        String nameLabel = StateFactory.stringResource(R.string.share_user_label_name, composer);
        String saveLabel = StateFactory.stringResource(R.string.action_save, composer);
        String pttLabel = StateFactory.stringResource(R.string.ptt_description, composer);
        String backupLabel = StateFactory.stringResource(R.string.settings_backup, composer);
        // Capture takes priority over the stored code. For example, code 24 becomes
        // "KEYCODE_VOLUME_UP" through the platform's KeyEvent.keyCodeToString.
        String keyName = capturing ? "…" : keyCode == 0 ? "-" : KeyEvent.keyCodeToString(keyCode);
        // The outer column fills the width with 16 dp padding; every section below is emitted into
        // it in order, top to bottom.
        BoxLayouts.layout(composer, new ti2(true, new Padding(16f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f), (c, ch) -> {
            Composer column = (Composer) c;
            BoxLayouts.layout(column, new ti2(false, new Padding(16f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c2, ch2) -> {
                Composer row = (Composer) c2;
                BoxLayouts.layout(row, BoxLayouts.measurePolicy(Calculator.Center, false),
                        ResultUtils.clickable(pr1.a, true, null, AlignmentSpec.Button, () -> {
                            avatarDialogVisible.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, 0), (c3, ch3) -> {
                            b7.q(profile.name, profile.avatar, 64f, 0L, 0L, null, 0L, (Composer) c3, 0, 0);
                            return Unit.INSTANCE;
                        });
                BoxLayouts.layout(row, new ti2(true, null, Bias.Start), null, (c3, ch3) -> {
                    Composer buttons = (Composer) c3;
                    InfoDialogs.closeButton(pickLabel, () -> {
                        imagePicker.launch(null);
                        return Unit.INSTANCE;
                    }).invoke(buttons, 0);
                    // Remove is offered only while the profile has an avatar; the task gets the
                    // scope, repository, context and imageRemoved message.
                    if (profile.avatar != null) {
                        InfoDialogs.closeButton(removeLabel, new SwitchedTask(scope, repository, context, imageRemoved)).invoke(buttons, 0);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            BoxLayouts.layout(column, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c2, ch2) -> {
                Composer row = (Composer) c2;
                g50 label = new g50(-1103577006, false, (kotlin.jvm.functions.Function2) (c3, ch3) -> {
                    TextKt.Text(nameLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c3, 0, 0, 262142);
                    return Unit.INSTANCE;
                });
                // A controlled field: each edit is written back to nameState, and the next
                // composition reads it as name. With weight 1, the field takes the width left
                // beside Save.
                CoreTextField.field(name, text -> {
                    nameState.setValue(text);
                    return Unit.INSTANCE;
                }, pr1.a.then(new WeightModifier(1f, true)), true, false, null, label, null, null, null, false, false, null, true, 1, row);
                ResultUtils.TextButton(() -> {
                    // Runs the suspend setDisplayName in the screen's scope with the trimmed text
                    // captured at this composition. A result other than Boolean.TRUE (false or
                    // null) shows no toast.
                    CallbackPair.launch(scope, completion -> repository.setDisplayName(trimmed, (Continuation) completion), result -> {
                        if (Boolean.TRUE.equals(result)) {
                            Toast.makeText(context, nameSaved, Toast.LENGTH_SHORT).show();
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, null, nameChanged, null, null, null, (Function3) (s, c3, ch3) -> {
                    TextKt.Text(saveLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c3, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, row, 0, 122);
                return Unit.INSTANCE;
            });
            // The audio card's content gets the repository plus the output and squelch states,
            // wrapped by padded for 16 dp around it.
            CardKit.card(SizeKt.FILL_MAX_WIDTH, null, 0L, 0L, 0f, 0f, null, padded(new ComposeContentLambda(repository, audioOutput, squelched, (byte) 6)),
                    column, 0, 0);
            BoxLayouts.layout(column, new ti2(false, null, Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c2, ch2) -> {
                Composer row = (Composer) c2;
                BoxLayouts.layout(row, BoxLayouts.measurePolicy(Calculator.TopStart, false), pr1.a.then(new WeightModifier(1f, true)), (c3, ch3) -> {
                    // Tapping the key row only sets the capture flag; the key press itself is not
                    // read in this lambda.
                    SurfaceKt.surface(pttLabel, keyName, true, () -> {
                        settingsPanel.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, (Composer) c3, 0);
                    return Unit.INSTANCE;
                });
                String infoLabel = StateFactory.stringResource(R.string.ptt_description, row);
                // The info button only sets infoDialogVisible to TRUE.
                fk0.a(() -> {
                    infoDialogVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, true, null, null, (kotlin.jvm.functions.Function2) (c3, ch3) -> {
                    AlertDialogKt.Icon(InfoIconCache.infoIcon(), infoLabel, null, 0L, (Composer) c3, 0, 12);
                    return Unit.INSTANCE;
                }, row, 0, 0);
                return Unit.INSTANCE;
            });
            InfoDialogs.closeButton(backupLabel, () -> {
                backupDialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }).invoke(column, 0);
            // The about card receives both remembered update states, so its button can open the
            // dialog below and mark an install as waiting.
            CardKit.card(SizeKt.FILL_MAX_WIDTH, null, 0L, 0L, 0f, 0f, null, padded(new SettingsScreen(scope, repository, sessionState, update[0], update[1], (byte) 1)),
                    column, 0, 0);
            // The update dialog the card's button opens: its body and the state's action button (UpdateDialogLambda kinds 0 and 22).
            column.startReplaceGroup(Boolean.TRUE.equals(update[0].getValue()) ? -1103577010 : -1103577011);
            if (Boolean.TRUE.equals(update[0].getValue())) {
                // One close action resets update[0]; the back handler and the action button both
                // use it.
                ClickHandler close = () -> {
                    update[0].setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                // Back closes the dialog first (a dialog's BackHandler).
                TransitionHelpers.animatedVisibility(true, close, column, 0);
                new UpdateDialogLambda(updateState, update[1], context, (byte) 0).invoke(column, 0);
                new UpdateDialogLambda(updateState, repository, close, (byte) 22).invoke(column, 0);
            }
            column.endReplaceGroup();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A card's column content with 16 dp around it. */
    static Function3 padded(Function3 content) {
        // Wraps any card content in a column that fills the width with 16 dp padding. The inner
        // content is invoked with changed 0 and the original scope argument.
        return (scope, c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(true, null, Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f),
                    (c2, ch2) -> content.invoke(scope, c2, 0));
            return Unit.INSTANCE;
        };
    }
}
