/*
 * Renders a group talk screen from captured state each time invoke runs with a size spec, a
 * composer and a change mask. When isCompact is false it shows only a profile avatar row;
 * otherwise it builds a scrolling column with a channels card, a failure banner or status label, a
 * quality badge, a push-to-talk button and a hint or idle card, then optional picker and channel
 * dialogs. Click handlers are rebuilt only when their dependency checks report true or the cached
 * slot holds the DEFAULT_OBSERVER marker, and are otherwise reused. Live values come from
 * ActionCallback getValue calls made during invoke.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.valleto.p2p.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every input is a final field, so a new value needs a new instance; invoke reads the
 * ActionCallback fields afresh on each run.
 */
public final class TalkScreen implements gw0 {
    public final MemberListItem uiState;
    public final boolean isCompact;
    public final CoroutineScope session;
    public final WalkieRepository transport;
    /**
     * Compared by content with the key held in lastAudio and passed to several handlers; the
     * constructor stores the caller's array itself, so later changes to it show through.
     */
    public final byte[] peerKey;
    public final ClickHandler onBack;
    public final Context context;
    public final String title;
    public final int peerId;
    public final ClickHandler onRetry;
    public final View talkState;
    /**
     * Raw list handed to the channels card and the picker; the peers callback, not this list,
     * supplies the SessionPeer list used for quality and counts.
     */
    public final List members;
    public final String groupId;
    public final String channelName;
    public final ActionCallback peers;
    /**
     * Its value is read as a Map keyed by the joined string form of a peer key, giving each peer's
     * QualityReading.
     */
    public final ActionCallback peerStatus;
    public final ActionCallback isLoading;
    /**
     * Its value is a KeyData or null; only one matching both peerKey and peerId supplies the
     * failure message.
     */
    public final ActionCallback lastAudio;
    public final boolean isTalking;
    public final boolean isConnecting;
    /**
     * May be null; a value picks the hint card over the idle card, and equality with
     * talk_hint_connecting selects the connecting styling and button label.
     */
    public final Integer hintRes;
    public final ClickHandler onSecondary;
    public final boolean enabled;
    public final ChannelInfo info;
    public final ActionCallback showPicker;
    public final ActionCallback showBuffer;
    public final ActionCallback speakers;
    public final ActionCallback isBusy;
    public final ActionCallback isInboundBuffering;
    public final ActionCallback isSendBuffered;
    public final ActionCallback isOutboundBuffering;
    public final ActionCallback alpha;
    public final ActionCallback selected;
    public final ActionHandler owner;
    public final ActionCallback isHidden;
    public final ActionCallback onClose;
    /**
     * Its value is read as a ChannelInfo or null, and a non-null value opens the channel dialog at
     * the end of invoke.
     */
    public final ActionCallback onMute;

    /**
     * Plain assignment of all 37 arguments, with no null checks and no copying.
     */
    public TalkScreen(MemberListItem uiState, boolean isCompact, CoroutineScope session, WalkieRepository transport, byte[] peerKey, ClickHandler onBack, Context context, String title, int peerId, ClickHandler onRetry, View talkState, List members, String groupId, String channelName, ActionCallback peers, ActionCallback peerStatus, ActionCallback isLoading, ActionCallback lastAudio, boolean isTalking, boolean isConnecting, Integer hintRes, ClickHandler onSecondary, boolean enabled, ChannelInfo info, ActionCallback showPicker, ActionCallback showBuffer, ActionCallback speakers, ActionCallback isBusy, ActionCallback isInboundBuffering, ActionCallback isSendBuffered, ActionCallback isOutboundBuffering, ActionCallback alpha, ActionCallback selected, ActionHandler owner, ActionCallback isHidden, ActionCallback onClose, ActionCallback onMute) {
        this.uiState = uiState;
        this.isCompact = isCompact;
        this.session = session;
        this.transport = transport;
        this.peerKey = peerKey;
        this.onBack = onBack;
        this.context = context;
        this.title = title;
        this.peerId = peerId;
        this.onRetry = onRetry;
        this.talkState = talkState;
        this.members = members;
        this.groupId = groupId;
        this.channelName = channelName;
        this.peers = peers;
        this.peerStatus = peerStatus;
        this.isLoading = isLoading;
        this.lastAudio = lastAudio;
        this.isTalking = isTalking;
        this.isConnecting = isConnecting;
        this.hintRes = hintRes;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.info = info;
        this.showPicker = showPicker;
        this.showBuffer = showBuffer;
        this.speakers = speakers;
        this.isBusy = isBusy;
        this.isInboundBuffering = isInboundBuffering;
        this.isSendBuffered = isSendBuffered;
        this.isOutboundBuffering = isOutboundBuffering;
        this.alpha = alpha;
        this.selected = selected;
        this.owner = owner;
        this.isHidden = isHidden;
        this.onClose = onClose;
        this.onMute = onMute;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SizeSpec sizeSpec = (SizeSpec) p1;
        gx0 composer = (gx0) p2;
        int changed = (Integer) p3;
        // When neither bit of mask 6 is set, bit 4 is added if composer.f(sizeSpec) returns true,
        // otherwise bit 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(sizeSpec) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal exactly 18: changed 2
        // gives 2, so true, while changed 18 gives false. If P returns false, S is called and
        // nothing is drawn.
        boolean render = composer.P(changed & 1, (changed & 0x13) != 18);
        Unit unit = ha3.a;
        if (!render) {
            composer.S();
            return unit;
        }
        // A null uiState ends the call with nothing emitted, after the render check has already
        // passed.
        MemberListItem item = this.uiState;
        if (item == null) {
            return unit;
        }
        GroupState group = item.group;
        List channels = group.channels;
        // Up to 15 channels allow another one; 16 or more give false, and the flag goes to both
        // the channels card and the picker.
        boolean canAddChannel = channels.size() < 16;
        List members = (List) this.peers.getValue();
        Map peerStatus = (Map) this.peerStatus.getValue();
        boolean isLoading = (Boolean) this.isLoading.getValue();
        // The non-short-circuit | makes every check run even when an earlier one already returned
        // true.
        boolean changedRef = composer.f(members) | composer.f(peerStatus) | composer.g(isLoading);
        MiscDispatcher defaultObserver = DefaultsHolder.DEFAULT_OBSERVER;
        Object value$iv = composer.M();
        Object missing = defaultObserver;
        // The cached quality is reused unless a check above returned true or the slot still holds
        // the DEFAULT_OBSERVER marker; then it is recomputed and stored with g0.
        if (changedRef || value$iv == missing) {
            QualityLevel quality = QualityLevel.UNSTABLE;
            // While loading, the result stays UNSTABLE without looking at peers; the callbacks are
            // read again here rather than reusing the locals above.
            boolean loading = (Boolean) this.isLoading.getValue();
            if (!loading) {
                Iterable levels = (List) this.peers.getValue();
                ArrayList list = new ArrayList();
                // Peers with no entry in the status map, or whose reading has a null level, add
                // nothing; if nothing remains the result is UNKNOWN. Levels GOOD and FAIR give
                // FAIR.
                for (SessionPeer entry : (Iterable<SessionPeer>) levels) {
                    QualityReading reading = (QualityReading) ((Map) this.peerStatus.getValue()).get(ByteArrays.joinToString(entry.key, new tn0((byte) 18)));
                    QualityLevel level = reading != null ? reading.level : null;
                    if (level != null) {
                        list.add(level);
                    }
                }
                // UNSTABLE takes precedence over FAIR, then GOOD; no reading at all gives UNKNOWN
                if (list.contains(QualityLevel.UNSTABLE)) {
                    quality = QualityLevel.UNSTABLE;
                } else if (list.contains(QualityLevel.FAIR)) {
                    quality = QualityLevel.FAIR;
                } else if (list.contains(QualityLevel.GOOD)) {
                    quality = QualityLevel.GOOD;
                } else {
                    quality = QualityLevel.UNKNOWN;
                }
            }
            composer.g0(quality);
            value$iv = quality;
        }
        QualityLevel peerQuality = (QualityLevel) value$iv;
        // Non-compact mode draws only the avatar row and returns, skipping the whole compact
        // layout below.
        if (!this.isCompact) {
            composer.X(-775963323);
            boolean changedRef2 = composer.h(this.session) | composer.h(this.transport) | composer.h(this.peerKey) | composer.f(this.onBack) | composer.h(this.context) | composer.f(this.title);
            Object value$iv2 = composer.M();
            if (changedRef2 || value$iv2 == missing) {
                // The TaskRunner is rebuilt only when a check on one of its six captured inputs
                // returns true; otherwise the same instance is reused across calls.
                value$iv2 = new TaskRunner(this.session, this.transport, this.peerKey, this.onBack, this.context, this.title);
                composer.g0(value$iv2);
            }
            // The flags shift changed up three places and keep only bits 16 to 64: changed 4 gives
            // 32, so 8 | 32 = 40.
            ComposeUtils.ProfileAvatarRow(item, sizeSpec, (Content) value$iv2, composer, 8 | (changed << 3 & 112));
            composer.p(false);
            return unit;
        }
        composer.X(-775583728);
        composer.p(false);
        KeyData failedRef = (KeyData) this.lastAudio.getValue();
        int ref = this.peerId;
        byte[] failedKey;
        // The stored failure counts only if its key is non-null, equal in content to peerKey and
        // its peerId matches; any mismatch drops it, so orNull stays null.
        if (failedRef == null || (failedKey = failedRef.key) == null || !Arrays.equals(failedKey, this.peerKey) || failedRef.peerId != ref) {
            failedRef = null;
        }
        String orNull = null;
        if (failedRef != null) {
            orNull = failedRef.message;
        }
        // The handler also depends on the peer id, so a different peerId yields a new
        // PeerActionHandler.
        boolean changedRef4 = composer.d(ref) | composer.f(this.onRetry) | composer.h(this.talkState) | composer.h(this.session) | composer.h(this.transport) | composer.h(this.peerKey) | composer.h(this.context) | composer.f(this.title);
        Object value$iv3 = composer.M();
        if (changedRef4 || value$iv3 == missing) {
            value$iv3 = new PeerActionHandler(ref, this.onRetry, this.talkState, this.session, this.transport, this.peerKey, this.context, this.title);
            composer.g0(value$iv3);
        }
        ValueCallback owner = (ValueCallback) value$iv3;
        // Outer column: the scoped size padded by 24 and 16, scrolling vertically with a
        // remembered scroll state.
        sr1 modifierM = IntConversion.scroll(ComposeLayout.paddingSymmetric(ComposeLayout.scoped(mt2.b, sizeSpec), 24.0F, 16.0F), IntConversion.rememberScroll(composer));
        MiscDispatcher companion = ComposeLayout.topArrangement;
        vm alignment = AppConfig.centerHorizontally;
        e30 measurePolicyB = PolicyFactory.column(companion, alignment, composer, 54);
        // Node setup used for each of the three columns: capture key hash and local map, apply
        // modifier defaults, then per composer.T call k with the node constructor or j0, and push
        // measure policy, local map, key hash and modifier in that order.
        int i = Long.hashCode(composer.U);
        DefaultSpec currentCompositionLocalMap = composer.l();
        sr1 modifierApplyDefaults = ComposeSupport.applyDefaults(composer, modifierM);
        composer.a0();
        boolean applied = composer.T;
        NodeConstructor defaultCompositionLocalsRef = Controller.nodeConstructor;
        if (applied) {
            composer.k(defaultCompositionLocalsRef);
        } else {
            composer.j0();
        }
        LambdaFactoryF function2SetComposeUiNode = AppConfig.setMeasurePolicy;
        InteropUtils.update(function2SetComposeUiNode, composer, measurePolicyB);
        LambdaFactoryF function2SetDensity = AppConfig.setLocalMap;
        InteropUtils.update(function2SetDensity, composer, currentCompositionLocalMap);
        LambdaFactoryF function2SetCompositeKeyHash = AppConfig.setCompositeKeyHash;
        InteropUtils.update(function2SetCompositeKeyHash, composer, i);
        InteropUtils.initNode(composer);
        LambdaFactoryF function2SetModifier = AppConfig.setModifier;
        InteropUtils.update(function2SetModifier, composer, modifierApplyDefaults);
        FillSize fillMaxWidth = mt2.a;
        sr1 modifierW = ComposeLayout.padding(fillMaxWidth, 0.0F, 4.0F, 0.0F, 13);
        pi arg1 = new pi(10.0F, new SpacingAlignment((byte) 0));
        // Inner column with spacing 10 holding the channels card, the banner or status label and
        // the quality badge.
        e30 measurePolicyB2 = PolicyFactory.column(arg1, alignment, composer, 54);
        int i2 = Long.hashCode(composer.U);
        DefaultSpec currentCompositionLocalMap2 = composer.l();
        sr1 modifierApplyDefaults2 = ComposeSupport.applyDefaults(composer, modifierW);
        composer.a0();
        if (composer.T) {
            composer.k(defaultCompositionLocalsRef);
        } else {
            composer.j0();
        }
        InteropUtils.update(function2SetComposeUiNode, composer, measurePolicyB2);
        InteropUtils.update(function2SetDensity, composer, currentCompositionLocalMap2);
        LongHashing.updateKeyHash(i2, composer, function2SetCompositeKeyHash, composer);
        InteropUtils.update(function2SetModifier, composer, modifierApplyDefaults2);
        // The card receives the member list, current peer id, the peer action handler, channel
        // info, the add limit and the picker, buffer and speakers callbacks.
        g50 composableLambda$iv = ComposeSupport.rememberBlockLambda(192860464, new GroupChannelsContent(this.members, ref, owner, this.info, canAddChannel, this.showPicker, this.showBuffer, this.groupId, this.speakers), composer);
        ListItems.card(null, 0L, 0L, null, composableLambda$iv, composer, 24576, 15);
        // The failure banner replaces the status label only when there is a message and the screen
        // is neither busy nor talking; it takes the theme's banner colors.
        if (orNull != null && !(Boolean) this.isBusy.getValue() && !this.isTalking) {
            composer.X(-1013931696);
            ComposeLocalKey composeLocalKey = ComposeLocalsHolder.theme;
            long bannerColor = ((ThemeValues) composer.j(composeLocalKey)).colors.bannerColor;
            long backgroundColor = ((ThemeValues) composer.j(composeLocalKey)).colors.onBannerColor;
            g50 composableLambda$iv2 = ComposeSupport.rememberBlockLambda(-366932299, new ScreenContent(orNull, failedRef, this.isInboundBuffering, this.speakers, (byte) 4), composer);
            ListItems.card(null, bannerColor, backgroundColor, null, composableLambda$iv2, composer, 24576, 9);
            composer.p(false);
        } else {
            composer.X(-1012300073);
            boolean isBusy = (Boolean) this.isBusy.getValue();
            // Busy keeps the initial value; otherwise send buffering, outbound buffering and
            // talking share one value, and then inbound buffering, connecting, an empty peer list
            // and the default follow in that order.
            long modifiedG2 = -4710015755616256L;
            if (!isBusy) {
                if (!(Boolean) this.isSendBuffered.getValue() && !(Boolean) this.isOutboundBuffering.getValue() && !this.isTalking) {
                    if ((Boolean) this.isInboundBuffering.getValue()) {
                        modifiedG2 = -67934524218015744L;
                    } else if (this.isConnecting) {
                        modifiedG2 = -2922454661988352L;
                    } else if (((List) this.peers.getValue()).isEmpty()) {
                        modifiedG2 = -43781956017586176L;
                    } else {
                        modifiedG2 = -67350030708637696L;
                    }
                } else {
                    modifiedG2 = -1843786510499840L;
                }
            }
            String label;
            // The label tests its states in a different order from the value above, so with
            // inbound buffering and talking both true the label names inbound buffering while the
            // value follows the talking branch.
            if ((Boolean) this.isBusy.getValue()) {
                label = LongHashing.stringRes(composer, 105909034, R.string.status_busy, composer, false);
            } else if ((Boolean) this.isSendBuffered.getValue()) {
                label = LongHashing.stringRes(composer, 105911668, R.string.talk_sending_buffered, composer, false);
            } else if ((Boolean) this.isOutboundBuffering.getValue()) {
                label = LongHashing.stringRes(composer, 105914678, R.string.talk_buffering_outbound, composer, false);
            } else if ((Boolean) this.isInboundBuffering.getValue()) {
                label = LongHashing.stringRes(composer, 105917717, R.string.talk_buffering_inbound, composer, false);
            } else if (this.isTalking) {
                label = LongHashing.stringRes(composer, 105920364, R.string.group_talking, composer, false);
            } else if (this.isConnecting) {
                label = LongHashing.stringRes(composer, 105923056, R.string.status_connecting, composer, false);
            } else {
                composer.X(105925505);
                // Peers plus one against the group's member total: 2 peers in a 5-member group
                // give arguments 3 and 5.
                label = StringResources.format(R.string.group_connected_count, new Object[]{((List) this.peers.getValue()).size() + 1, group.members.size()}, composer);
                composer.p(false);
            }
            boolean boolValue = false;
            // True for talking, any buffering or connecting; busy alone, or the connected-count
            // state, leaves it false.
            if (this.isTalking || (Boolean) this.isSendBuffered.getValue() || (Boolean) this.isOutboundBuffering.getValue() || (Boolean) this.isInboundBuffering.getValue() || this.isConnecting) {
                boolValue = true;
            }
            ComposeLayout.statusLabel(label, modifiedG2, 0L, 0L, boolValue, composer, 0, 12);
            composer.p(false);
        }
        // The badge is omitted only when there are no peers and loading has finished, so while
        // loading it shows the quality computed above, which is UNSTABLE.
        if (((List) this.peers.getValue()).isEmpty() && !(Boolean) this.isLoading.getValue()) {
            composer.X(-1010727908);
            composer.p(false);
        } else {
            composer.X(-1010809593);
            NameUtils.qualityBadge(peerQuality, null, composer, 0, 2);
            composer.p(false);
        }
        composer.p(true);
        // Outbound buffering counts as talking for the button, and inbound buffering sets the
        // banner flag even without a failure message.
        boolean talking = this.isTalking || (Boolean) this.isOutboundBuffering.getValue();
        boolean hasBanner = orNull != null || (Boolean) this.isInboundBuffering.getValue();
        Integer resourceId = this.hintRes;
        String resource;
        // A button label is set only when connecting and the hint is the connecting hint; every
        // other case passes null.
        if (this.isConnecting && resourceId != null && resourceId.intValue() == R.string.talk_hint_connecting) {
            resource = LongHashing.stringRes(composer, 1184305937, R.string.ptt_label_connecting, composer, false);
        } else {
            composer.X(1184394938);
            composer.p(false);
            resource = null;
        }
        // The alpha value applies only while talking or outbound buffering; otherwise 0 is passed.
        float floatValue = !this.isTalking && !(Boolean) this.isOutboundBuffering.getValue() ? 0.0F : ((Number) this.alpha.getValue()).floatValue();
        boolean changedRef5 = composer.h(this.talkState) | composer.f(this.onSecondary);
        Object value$iv4 = composer.M();
        if (changedRef5 || value$iv4 == missing) {
            // The press handler follows talkState and onSecondary, while the second handler below
            // follows only onRetry.
            value$iv4 = new OwnerAction(this.talkState, this.onSecondary, (byte) 27);
            composer.g0(value$iv4);
        }
        Content onPress = (Content) value$iv4;
        boolean changedRef6 = composer.f(this.onRetry);
        Object value$iv5 = composer.M();
        if (changedRef6 || value$iv5 == missing) {
            value$iv5 = new DismissAction(this.onRetry, (byte) 1);
            composer.g0(value$iv5);
        }
        NameUtils.pushToTalkButton(talking, hasBanner, onPress, (Content) value$iv5, this.enabled, resource, floatValue, composer, 0);

        // Third column under the button, holding either the hint card or the idle card.
        pi arg4 = new pi(10.0F, new SpacingAlignment((byte) 0));
        sr1 modifierW2 = ComposeLayout.padding(fillMaxWidth, 0.0F, 0.0F, 0.0F, 7);
        e30 measurePolicyB3 = PolicyFactory.column(arg4, alignment, composer, 54);
        int i3 = Long.hashCode(composer.U);
        DefaultSpec currentCompositionLocalMap3 = composer.l();
        sr1 modifierApplyDefaults3 = ComposeSupport.applyDefaults(composer, modifierW2);
        composer.a0();
        boolean updated2 = composer.T;
        if (updated2) {
            composer.k(defaultCompositionLocalsRef);
        } else {
            composer.j0();
        }
        InteropUtils.update(function2SetComposeUiNode, composer, measurePolicyB3);
        InteropUtils.update(function2SetDensity, composer, currentCompositionLocalMap3);
        LongHashing.updateKeyHash(i3, composer, function2SetCompositeKeyHash, composer);
        InteropUtils.update(function2SetModifier, composer, modifierApplyDefaults3);
        if (resourceId != null) {
            composer.X(725169436);
            // The connecting hint uses the hint color with the outline border; any other hint uses
            // the card color with its outline at 0.4 alpha.
            boolean value = resourceId.intValue() == R.string.talk_hint_connecting;
            oi2 shapeA = ShapeFactory.rounded(14.0F);
            long containerColor;
            long borderColor;
            if (value) {
                composer.X(-392242621);
                ComposeLocalKey composeLocalKey2 = ComposeLocalsHolder.theme;
                containerColor = ((ThemeValues) composer.j(composeLocalKey2)).colors.hintColor;
                composer.p(false);
                composer.X(-392235363);
                borderColor = ((ThemeValues) composer.j(composeLocalKey2)).colors.outlineColor;
            } else {
                composer.X(-392240963);
                ComposeLocalKey composeLocalKey3 = ComposeLocalsHolder.theme;
                containerColor = ((ThemeValues) composer.j(composeLocalKey3)).colors.cardColor;
                composer.p(false);
                composer.X(-392233695);
                borderColor = FloatWrapper.withAlpha(0.4F, ((ThemeValues) composer.j(composeLocalKey3)).colors.cardOutlineColor);
            }
            composer.p(false);
            CardKit.card(fillMaxWidth, shapeA, containerColor, 0L, 0.0F, 0.0F, Borders.stroke(1.0F, borderColor), ComposeSupport.rememberBlockLambda(-656345063, new ConnectingContent(resourceId, value), composer), composer, 12582918, 56);
            // The action button under the hint appears only when isHidden's value is false, and
            // its click handler is rebuilt when selected or owner change.
            if (!(Boolean) this.isHidden.getValue()) {
                composer.X(726370407);
                oi2 shapeA2 = ShapeFactory.rounded(14.0F);
                sr1 modifierC = mt2.c(fillMaxWidth, 48.0F);
                ActionCallback mutableState = this.selected;
                boolean changedRef7 = composer.f(mutableState);
                ActionHandler owner2 = this.owner;
                changedRef7 |= composer.h(owner2);
                Object value$iv4b = composer.M();
                if (changedRef7 || value$iv4b == missing) {
                    value$iv4b = new OwnerAction(owner2, mutableState, (byte) 28);
                    composer.g0(value$iv4b);
                }
                Content onClick = (Content) value$iv4b;
                g50 function2E = ComposeUtils.cachedLambdaS;
                // The button content is built once and kept in the static
                // ComposeUtils.cachedLambdaS, so every later call and every instance reuses it.
                if (function2E == null) {
                    ActionButtonContent buttonContent = new ActionButtonContent((byte) 3);
                    function2E = ComposeUtils.cachedLambdaS = new g50(1448957033, false, buttonContent);
                }
                IntConversion.button(onClick, modifierC, false, shapeA2, null, null, null, null, function2E, composer, 805306416, 500);
                composer.p(false);
            } else {
                composer.X(726772787);
                composer.p(false);
            }
            composer.p(false);
        } else {
            // With no hint, an idle card whose content is a BufferingIndicator bound to onClose is
            // shown instead.
            composer.X(726842041);
            oi2 shapeA3 = ShapeFactory.rounded(14.0F);
            ComposeLocalKey composeLocalKey4 = ComposeLocalsHolder.theme;
            long idleColor = ((ThemeValues) composer.j(composeLocalKey4)).colors.idleColor;
            Object idleBorder = Borders.stroke(1.0F, ((ThemeValues) composer.j(composeLocalKey4)).colors.outlineColor);
            g50 idleContent = ComposeSupport.rememberBlockLambda(1586630000, new BufferingIndicator(this.onClose, (byte) 14), composer);
            CardKit.card(fillMaxWidth, shapeA3, idleColor, 0L, 0.0F, 0.0F, idleBorder, idleContent, composer, 12582918, 56);
            composer.p(false);
        }
        // These two p(true) calls pair with the third column and the outer column setups in nested
        // order, as the one after the badge pairs with the inner column.
        composer.p(true);
        composer.p(true);
        // The channel click handler is rebuilt when owner changes; the other three handlers are
        // created once per slot and keep the showPicker, showBuffer and onMute callbacks first
        // captured.
        if ((Boolean) this.showPicker.getValue()) {
            composer.X(-759602732);
            Map map = (Map) this.speakers.getValue();
            boolean changedRef8 = composer.f(owner);
            Object value2 = composer.M();
            if (changedRef8 || value2 == missing) {
                value2 = new ChannelClickAction(owner, this.showPicker, (byte) 17);
                composer.g0(value2);
            }
            ValueCallback owner3 = (ValueCallback) value2;
            Object value$iv7 = composer.M();
            if (value$iv7 == missing) {
                value$iv7 = new MuteAction(this.showPicker, this.showBuffer, (byte) 0);
                composer.g0(value$iv7);
            }
            Content onSelect = (Content) value$iv7;
            Object value$iv8 = composer.M();
            if (value$iv8 == missing) {
                value$iv8 = new SpeakAction(this.onMute, (byte) 15);
                composer.g0(value$iv8);
            }
            ValueCallback onBluetooth = (ValueCallback) value$iv8;
            Object value$iv9 = composer.M();
            if (value$iv9 == missing) {
                value$iv9 = new ActionHandlerImpl(this.showPicker, (byte) 15);
                composer.g0(value$iv9);
            }
            ReflectionCache.showChannelPicker(this.members, ref, canAddChannel, this.groupId, map, owner3, onSelect, onBluetooth, (Content) value$iv9, composer, 114819072);
            composer.p(false);
        } else {
            composer.X(-758930032);
            composer.p(false);
        }
        if ((Boolean) this.showBuffer.getValue()) {
            composer.X(-758873302);
            // Channel names are gathered into a set, so duplicate names appear once in the dialog.
            ArrayList arrayList = new ArrayList(ListFactory.sizeOrDefault(channels, 10));
            for (ChannelEntry entry : (Iterable<ChannelEntry>) channels) {
                arrayList.add(entry.name);
            }
            Set strings = CollectionUtils.toSet(arrayList);
            Object value$iv10 = composer.M();
            if (value$iv10 == missing) {
                value$iv10 = new ActionHandlerImpl(this.showBuffer, (byte) 16);
                composer.g0(value$iv10);
            }
            Content onDismiss = (Content) value$iv10;
            // The name handler is rebuilt if session, transport, peerKey, onRetry, context or
            // title change; showBuffer is captured but not checked.
            boolean changedRef9 = composer.h(this.session) | composer.h(this.transport) | composer.h(this.peerKey) | composer.f(this.onRetry) | composer.h(this.context) | composer.f(this.title);
            Object cachedLocal = composer.M();
            if (changedRef9 || cachedLocal == missing) {
                ChannelNameAction pcmSink = new ChannelNameAction(this.session, this.showBuffer, this.transport, this.peerKey, this.onRetry, this.context, this.title, (byte) 1);
                composer.g0(pcmSink);
                cachedLocal = pcmSink;
            }
            ValueCallback onSelect2 = (ValueCallback) cachedLocal;
            ReflectionCache.showChannelDialog(strings, this.channelName, onDismiss, onSelect2, composer, 384);
            composer.p(false);
        } else {
            composer.X(-758098736);
            composer.p(false);
        }
        // A non-null ChannelInfo in onMute opens a dialog titled with its name; null ends invoke
        // without it.
        ChannelInfo options = (ChannelInfo) this.onMute.getValue();
        if (options == null) {
            composer.X(-758051741);
            composer.p(false);
            return unit;
        }
        composer.X(-758051740);
        String gid = options.name;
        Object value$iv14 = composer.M();
        if (value$iv14 == missing) {
            value$iv14 = new ActionHandlerImpl(this.onMute, (byte) 17);
            composer.g0(value$iv14);
        }
        Content onDismiss2 = (Content) value$iv14;
        // GroupInfoAction also tracks the chosen options, so picking another channel yields a new
        // handler, while the dismiss action stays cached once.
        boolean changedRef10 = composer.h(this.session) | composer.h(this.transport) | composer.h(this.peerKey) | composer.h(options) | composer.h(this.context) | composer.f(this.title);
        Object value$iv15 = composer.M();
        if (changedRef10 || value$iv15 == missing) {
            value$iv15 = new GroupInfoAction(this.session, this.onMute, this.transport, this.peerKey, options, this.context, this.title);
            composer.g0(value$iv15);
        }
        ReflectionCache.channelDialog(gid, onDismiss2, (Content) value$iv15, composer, 48);
        composer.p(false);
        return unit;
    }
}
