/*
 * Lays out the push-to-talk screen body inside a composition. An outer column holds a status
 * column with either a contact surface or a coloured status label, an optional window indicator,
 * the push-to-talk button, and a hint card. Fixed values come in through the constructor, while
 * live ones are read from callback getters on each run, so that the text, colours and button flags
 * follow the current state. The composer calls must open and close groups in matching pairs on
 * every path for the composer's positional bookkeeping to stay aligned.
 */
package unnamed;

import android.view.View;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Content lambda that takes a size scope, the composer and change flags.
 */
public final class TalkControls implements ComposableLambda2 {
    /**
     * When present, the status area shows a surface with this contact's content instead of the
     * status label, and the button is flagged as receiving.
     */
    public final KeyData contact;
    /**
     * Negated before it reaches the button, so false disables it.
     */
    public final boolean canTalk;
    /**
     * Selects the connecting label, the connecting background and the connecting hint.
     */
    public final boolean pttPressed;
    /**
     * Takes precedence over the pressed flag for background, border, content colour and hint, and
     * suppresses the button label.
     */
    public final boolean isBlocked;
    public final View audio;
    public final TalkViewModel talk;
    public final TalkState currentState;
    public final ConnectionState presenceState;
    /**
     * Together with the remote talking getter, this decides whether the window indicator is shown.
     */
    public final boolean timerRunning;
    public final QualityLevel windowStart;
    /**
     * Only its end time is passed to the indicator.
     */
    public final Value windowEnd;
    /**
     * Passed to the contact surface content along with the contact and the inbound flag.
     */
    public final String activeCallId;
    /**
     * These getters are read during composition, so their current values drive the status text,
     * colours and button flags.
     */
    public final ActionCallback getInboundActive;
    public final ActionCallback getBufferedOutPending;
    public final ActionCallback getBufferingOutbound;
    public final ActionCallback getSpeakerName;
    public final ActionCallback isRemoteTalking;
    public final ActionCallback liveState;
    public final ActionCallback talkLevel;
    public final ActionCallback elapsedSeconds;

    public TalkControls(KeyData contact, boolean canTalk, boolean pttPressed, boolean isBlocked, View audio, TalkViewModel talk, TalkState currentState, ConnectionState presenceState, boolean timerRunning, QualityLevel windowStart, Value windowEnd, String activeCallId, ActionCallback getInboundActive, ActionCallback getBufferedOutPending, ActionCallback getBufferingOutbound, ActionCallback getSpeakerName, ActionCallback isRemoteTalking, ActionCallback liveState, ActionCallback talkLevel, ActionCallback elapsedSeconds) {
        this.contact = contact;
        this.canTalk = canTalk;
        this.pttPressed = pttPressed;
        this.isBlocked = isBlocked;
        this.audio = audio;
        this.talk = talk;
        this.currentState = currentState;
        this.presenceState = presenceState;
        this.timerRunning = timerRunning;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.activeCallId = activeCallId;
        this.getInboundActive = getInboundActive;
        this.getBufferedOutPending = getBufferedOutPending;
        this.getBufferingOutbound = getBufferingOutbound;
        this.getSpeakerName = getSpeakerName;
        this.isRemoteTalking = isRemoteTalking;
        this.liveState = liveState;
        this.talkLevel = talkLevel;
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SizeSpec sizeSpec = (SizeSpec) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        sizeSpec.getClass();
        // If the caller did not report whether the size scope changed (bits 1 and 2 clear), the
        // composer is asked, and 4 is set for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(sizeSpec) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4; a value of 18 means nothing relevant changed, so the block may be
        // skipped, while for example flags 0x16 mask to 0x12 = 18 and flags 0x14 mask to 0x10.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The outer column fills the scope's size, with padding of 24 and 16 inside it.
            Modifier padding = SelectorKt.padding(SelectorKt.withScope(FillModifiers.fillSize, sizeSpec), 24.0F, 16.0F);
            Padding bottomEnd = new Padding(0f, false, 1f);
            vm boxMeasure = AppConfig.centerHorizontally;
            MeasurePolicy rememberBoxMeasurePolicy = PolicyFactory.column(bottomEnd, boxMeasure, composer, 54);
            // Taken before the node starts, so that the key matches this position in the
            // composition.
            int hashCodeSync = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposeSupport.applyDefaults(composer, padding);
            NodeDefaults.INSTANCE.getClass();
            // Starts a node that is created on first insertion and reused on later runs; its
            // measure policy, locals, key and modifier are then written in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor defaultLocalProvider = Controller.NODE_FACTORY;
            if (inserting) {
                composer.createNode(defaultLocalProvider);
            } else {
                composer.useNode();
            }
            LambdaFactoryF lambdaFactoryF = AppConfig.setMeasure;
            Updater.set(lambdaFactoryF, composer, rememberBoxMeasurePolicy);
            LambdaFactoryF lambdaFactoryF2 = AppConfig.setDensity;
            Updater.set(lambdaFactoryF2, composer, currentCompositionLocalMap);
            Integer compositeKey = hashCodeSync;
            LambdaFactoryF lambdaFactoryF3 = AppConfig.setCompositeKey;
            Updater.set(lambdaFactoryF3, composer, compositeKey);
            // Applies the key written just above to the node.
            Updater.commitKey(composer);
            LambdaFactoryF lambdaFactoryF4 = AppConfig.setModifier;
            Updater.set(lambdaFactoryF4, composer, composed);
            FillModifier fillWidth = FillModifiers.fillWidth;
            // Only the second padding value, 8, is given; the mask 13 leaves the other three at
            // their defaults.
            Modifier statusPadding = SelectorKt.padding(fillWidth, 0.0F, 8.0F, 0.0F, 13);
            // The status column spaces its children 10 apart and centres them with the same
            // horizontal alignment as the outer column.
            MeasurePolicy statusMeasurePolicy = PolicyFactory.column(new SpacedArrangement(10.0F, new CoroutineIntrinsics((byte) 0)), boxMeasure, composer, 54);
            int statusHash = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec statusLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusComposed = ComposeSupport.applyDefaults(composer, statusPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocalProvider);
            } else {
                composer.useNode();
            }
            Updater.set(lambdaFactoryF, composer, statusMeasurePolicy);
            Updater.set(lambdaFactoryF2, composer, statusLocalMap);
            // Writes the status column's key through the helper rather than with a separate set
            // and commit.
            MathUtils.updateCompositeKeyHash(statusHash, composer, lambdaFactoryF3, composer);
            Updater.set(lambdaFactoryF4, composer, statusComposed);
            TalkState receiving = TalkState.RECEIVING;
            TalkState talking = TalkState.TALKING;
            KeyData keyData = this.contact;
            Getter inboundActive = this.getInboundActive;
            Getter bufferedOutPending = this.getBufferedOutPending;
            Getter bufferingOutbound = this.getBufferingOutbound;
            String pttLabel = null;
            // The contact path shows a themed surface, and the status label below is not built.
            if (keyData != null) {
                composer.startReplaceableGroup(-1225250385);
                CompositionLocal2 compositionLocal2 = ContactDialog.THEME_LOCAL;
                SelectorKt.Surface(null, ((ThemeValues) composer.consume(compositionLocal2)).colorScheme.surfaceColor,
                        ((ThemeValues) composer.consume(compositionLocal2)).colorScheme.onSurfaceColor, null,
                        ComposeSupport.rememberBlockLambda(1558042669, new ComposeContentLambda(keyData, this.activeCallId, inboundActive, (byte) 7), composer),
                        composer, 24576, 9);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1223566403);
                TalkState callState = this.currentState;
                int ordinal = callState.ordinal();
                ConnectionState connectionState = this.presenceState;
                long stateColor;
                // Picks the status colour from the call state ordinal: 0 and 6 share one colour, 1
                // depends on presence ordinal 0, 1 or 2 (1 matching states 0 and 6, 2 matching
                // state 4), and any unknown ordinal throws.
                switch (ordinal) {
                    case 0:
                    case 6:
                        stateColor = -2922454661988352L;
                        break;
                    case 1: {
                        int presence = connectionState.ordinal();
                        if (presence != 0) {
                            if (presence != 1) {
                                if (presence != 2) {
                                    WindowIndicatorKt.throwUnknownEnum(connectionState);
                                    throw null;
                                }
                                stateColor = -4710015755616256L;
                                break;
                            }
                            stateColor = -2922454661988352L;
                            break;
                        }
                        stateColor = -67350030708637696L;
                        break;
                    }
                    case 2:
                        stateColor = -1843786510499840L;
                        break;
                    case 3:
                        stateColor = -67934524218015744L;
                        break;
                    case 4:
                        stateColor = -4710015755616256L;
                        break;
                    case 5:
                        stateColor = -43781956017586176L;
                        break;
                    default:
                        WindowIndicatorKt.throwUnknownEnum(callState);
                        throw null;
                }
                String stringResource;
                // Text precedence: a pending buffered send wins, then outbound buffering, then the
                // state text when inbound is inactive, and inbound buffering last; for example, if
                // both outbound flags are false and inbound is active, the inbound buffering text
                // is shown.
                if ((Boolean) bufferedOutPending.getValue()) {
                    stringResource = MathUtils.cachedString(composer, 1068933514, R.string.talk_sending_buffered, composer, false);
                } else if ((Boolean) bufferingOutbound.getValue()) {
                    stringResource = MathUtils.cachedString(composer, 1068936524, R.string.talk_buffering_outbound, composer, false);
                } else if (!(Boolean) inboundActive.getValue()) {
                    // The state text is built inside its own group, because which strings it reads
                    // changes with the state.
                    composer.startReplaceableGroup(1068942119);
                    String speakerName = (String) this.getSpeakerName.getValue();
                    // Ordinals map to connecting, presence-based connected text, talking, speaker
                    // or receiving, busy, offline and awaiting accept, from 0 to 6.
                    switch (callState.ordinal()) {
                        case 0:
                            stringResource = MathUtils.cachedString(composer, -1508976150, R.string.status_connecting, composer, false);
                            break;
                        case 1: {
                            composer.startReplaceableGroup(466456798);
                            int presence = connectionState.ordinal();
                            int groupKey;
                            int textId;
                            if (presence != 0) {
                                if (presence != 1) {
                                    if (presence != 2) {
                                        // Opens and closes an empty group before throwing, so the
                                        // groups stay paired on this path too.
                                        composer.startReplaceableGroup(-1508973660);
                                        composer.endGroup(false);
                                        WindowIndicatorKt.throwUnknownEnum(connectionState);
                                        throw null;
                                    }
                                    groupKey = -1508967218;
                                    textId = R.string.status_connected_busy;
                                } else {
                                    groupKey = -1508969714;
                                    textId = R.string.status_connected_away;
                                }
                            } else {
                                groupKey = -1508972055;
                                textId = R.string.status_connected;
                            }
                            stringResource = MathUtils.cachedString(composer, groupKey, textId, composer, false);
                            composer.endGroup(false);
                            break;
                        }
                        case 2:
                            stringResource = MathUtils.cachedString(composer, -1508964697, R.string.status_talking, composer, false);
                            break;
                        case 3:
                            composer.startReplaceableGroup(-1508962428);
                            // A blank speaker name falls back to the generic receiving text.
                            if (!Strings.isBlank(speakerName)) {
                                composer.startReplaceableGroup(-1508961638);
                                stringResource = StringResources.format(R.string.status_contact_speaking, new Object[]{speakerName}, composer);
                                composer.endGroup(false);
                            } else {
                                stringResource = MathUtils.cachedString(composer, -1508959607, R.string.status_receiving, composer, false);
                            }
                            composer.endGroup(false);
                            break;
                        case 4:
                            stringResource = MathUtils.cachedString(composer, -1508957532, R.string.status_busy, composer, false);
                            break;
                        case 5:
                            stringResource = MathUtils.cachedString(composer, -1508955513, R.string.status_offline, composer, false);
                            break;
                        case 6:
                            stringResource = MathUtils.cachedString(composer, -1508953361, R.string.status_awaiting_accept, composer, false);
                            break;
                        default:
                            composer.startReplaceableGroup(-1508976671);
                            composer.endGroup(false);
                            WindowIndicatorKt.throwUnknownEnum(callState);
                            throw null;
                    }
                    composer.endGroup(false);
                } else {
                    stringResource = MathUtils.cachedString(composer, 1068939563, R.string.talk_buffering_inbound, composer, false);
                }
                // Outbound buffering reuses the colour of ordinal 2 and an active inbound stream
                // reuses that of ordinal 3; otherwise the state colour chosen above is used.
                long labelColor = !((Boolean) bufferedOutPending.getValue()).booleanValue() && !((Boolean) bufferingOutbound.getValue()).booleanValue()
                        ? ((Boolean) inboundActive.getValue()).booleanValue() ? -67934524218015744L : stateColor : -1843786510499840L;
                boolean z5;
                // The flag is true for any buffering activity and for the CONNECTING, TALKING and
                // RECEIVING states, and is passed as the label's fifth argument.
                if (!(Boolean) bufferedOutPending.getValue() && !(Boolean) bufferingOutbound.getValue() && !(Boolean) inboundActive.getValue()
                        && callState != TalkState.CONNECTING && callState != talking && callState != receiving) {
                    z5 = false;
                } else {
                    z5 = true;
                }
                ComposeLayout.statusLabel(stringResource, labelColor, 0L, 0L, z5, composer, 0, 12);
                composer.endGroup(false);
            }
            // The indicator appears when the timer runs or the remote side talks; otherwise an
            // empty group is still emitted in its place.
            if (!this.timerRunning && !(Boolean) this.isRemoteTalking.getValue()) {
                composer.startReplaceableGroup(-1221630298);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1221739852);
                Long endTime = this.windowEnd.endTime;
                WindowIndicatorKt.WindowIndicator(this.windowStart, endTime, composer, 0, 0);
                composer.endGroup(false);
            }
            // Closes the status column node.
            composer.endGroup(true);
            Getter liveState = this.liveState;
            boolean z6;
            // Uses the live state getter rather than the constructor state: talking, or buffering
            // outbound, marks the button as sending.
            if ((TalkState) liveState.getValue() != talking && !(Boolean) bufferingOutbound.getValue()) {
                z6 = false;
            } else {
                z6 = true;
            }
            boolean z7;
            // Receiving is flagged for the RECEIVING state, a shown contact, or active inbound
            // audio.
            if ((TalkState) liveState.getValue() != receiving && keyData == null && !(Boolean) inboundActive.getValue()) {
                z7 = false;
            } else {
                z7 = true;
            }
            boolean z8 = !this.canTalk;
            boolean z2 = this.pttPressed;
            boolean z3 = this.isBlocked;
            // The button label is set only while pressed, not blocked and without a pending
            // buffered send; it stays null in every other case.
            if (z2 && !z3 && !(Boolean) bufferedOutPending.getValue()) {
                pttLabel = MathUtils.cachedString(composer, 417235047, R.string.ptt_label_connecting, composer, false);
            } else {
                composer.startReplaceableGroup(417324048);
                composer.endGroup(false);
            }
            // The level is forced to zero unless the user is talking or buffering outbound, so the
            // meter rests when idle.
            float level = (TalkState) liveState.getValue() != talking && !((Boolean) bufferingOutbound.getValue()).booleanValue() ? 0.0F
                    : ((Number) this.talkLevel.getValue()).floatValue();
            View audioState = this.audio;
            // The press action is remembered and rebuilt only when the view or view model instance
            // changes or nothing is stored yet; the remembered slots are positional, so these
            // reads must keep their order.
            boolean audioChanged = composer.changedInstance(audioState);
            TalkViewModel talkViewModel = this.talk;
            boolean changed = audioChanged | composer.changedInstance(talkViewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = DefaultsHolder.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new OwnerAction(audioState, talkViewModel, (byte) 17);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onPress = (Function0) rememberedValue;
            // The release action depends on the view model alone and is rebuilt only when that
            // instance changes.
            boolean changed2 = composer.changedInstance(talkViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FinishAction(talkViewModel, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            WindowIndicatorKt.PttButton(z6, z7, onPress, (Function0) rememberedValue2, z8, pttLabel, level, composer, 0);
            long background;
            // Background precedence is blocked, then pressed, then idle.
            if (z3) {
                composer.startReplaceableGroup(13478004);
                background = AppThemeKt.appColors(composer).talkingBackground;
                composer.endGroup(false);
            } else if (z2) {
                composer.startReplaceableGroup(13480346);
                background = AppThemeKt.appColors(composer).connectingBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(13482614);
                background = AppThemeKt.appColors(composer).idleBackground;
                composer.endGroup(false);
            }
            long borderColor;
            long contentColor;
            // When blocked, the border uses the disabled surface at 0.4 alpha, together with the
            // talking content colour; otherwise the defaults are used.
            if (z3) {
                composer.startReplaceableGroup(418042442);
                borderColor = FloatWrapper.withAlpha(0.4F, AppThemeKt.appColors(composer).disabledSurface);
                composer.endGroup(false);
                composer.startReplaceableGroup(418253490);
                contentColor = AppThemeKt.appColors(composer).talkingContent;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(418129428);
                borderColor = AppThemeKt.appColors(composer).defaultSurface;
                composer.endGroup(false);
                composer.startReplaceableGroup(418332850);
                contentColor = AppThemeKt.appColors(composer).defaultContent;
                composer.endGroup(false);
            }
            String formattedStringResource;
            // The hint shows the blocked notice, the connecting hint while pressed, or the elapsed
            // seconds formatted as the remaining time.
            if (z3) {
                formattedStringResource = MathUtils.cachedString(composer, 13499161, R.string.presence_busy_talk_blocked, composer, false);
            } else if (!z2) {
                composer.startReplaceableGroup(13504064);
                formattedStringResource = SelectorKt.formatRemaining(((Number) this.elapsedSeconds.getValue()).intValue(), composer);
                composer.endGroup(false);
            } else {
                formattedStringResource = MathUtils.cachedString(composer, 13501843, R.string.talk_hint_connecting, composer, false);
            }
            oi2 roundedCornerShape = ShapeFactory.rounded(14.0F);
            Border stroke = Borders.stroke(1.0F, borderColor);
            // The hint card spans the full width, with 14 rounded corners and a 1-wide border, and
            // renders the hint text in the chosen content colour.
            CardKit.card(SelectorKt.padding(fillWidth, 0.0F, 0.0F, 0.0F, 7), roundedCornerShape, background, 0L, 0.0F, 0.0F, stroke, ComposeSupport.rememberBlockLambda(727571457, new PttLabelContent(formattedStringResource, contentColor), composer), composer, 12582918, 56);
            // Closes the outer column node opened at the start.
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the whole group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
