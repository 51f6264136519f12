/*
 * Composable content for the settings area, with two layouts chosen by mode. Mode 0 shows an
 * identity-load error: an icon in a tinted box, a message, and three buttons whose click handlers
 * are remembered across recompositions. Any other mode draws the about section: app name and
 * version, a developer line, a status line derived from updateState, and one button whose label,
 * enabled flag and action follow that state. The handlers capture the scope, the repository and
 * the callback fields. Only the handlers whose remember checks include scope and repository are
 * rebuilt when those change.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreen implements ComposableLambda2 {
    public final ActionCallback identityState;
    /**
     * 0 selects the error layout; any other value selects the about layout.
     */
    public final byte mode;
    public final CoroutineScope scope;
    public final WalkieRepository repository;
    public final ActionCallback updateState;
    /** Mode 1: set while the about button's install waits for the install permission. */
    public final ActionCallback installPending;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MiscDispatcher defaultObserver = DefaultsHolder.DEFAULT_OBSERVER;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ActionCallback identityState = this.identityState;
        ActionCallback updateState = this.updateState;
        ComposeScope composeScope = (ComposeScope) obj;
        WalkieRepository writeControl = this.repository;
        CoroutineScope nb = this.scope;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Bit 0 goes in as the first argument, and (flags & 17) != 16 as the second.
                // Example: flags 16 makes the second argument false, while 17 or 0 make it true.
                // When the check fails, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    sr1 sizeSpec = SizeModifiers.FILL_MAX_WIDTH;
                    // The column policy is built from a 12-unit Padding and horizontal centring;
                    // the column's modifier fills the maximum width.
                    ComposeBlock aVar = ComposeHelper.columnPolicy(new Padding(12.0f, new AlignmentRule((byte) 0)), AppConfig.CENTER_HORIZONTALLY, composer, 54);
                    int hashCode = Long.hashCode(composer.currentKey);
                    DefaultSpec defaults = composer.getDefaults();
                    Modifier A = ComposeSupport.materialize(composer, sizeSpec);
                    DebugTrace.instance.getClass();
                    // Node emission pattern: start a group, create the node when inserting or
                    // reuse it otherwise, then set policy, locals, composite key and modifier
                    // before emitting children. The inner icon box below repeats the same pattern.
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(Controller.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    InteropUtils.emitSet(AppConfig.SET_MEASURE_POLICY, composer, aVar);
                    InteropUtils.emitSet(AppConfig.SET_LOCALS, composer, defaults);
                    Integer valueOf = Integer.valueOf(hashCode);
                    LambdaFactoryF setCompositeKey = AppConfig.SET_COMPOSITE_KEY;
                    InteropUtils.emitSet(setCompositeKey, composer, valueOf);
                    InteropUtils.emitRecomposeMarker(composer);
                    InteropUtils.emitSet(AppConfig.SET_MODIFIER, composer, A);
                    // A 52-unit box filled with the theme's icon background color, whose box
                    // policy centres the error icon.
                    Modifier A2 = SizeModifiers.size(modifierCompanion, 52.0f);
                    Modifier paddingFrom = ObjectUtils.withPadding(A2, Spacings.ZERO);
                    LocalKey localTheme = ContactDialog.LOCAL_THEME;
                    Modifier background = ComposeHolderJ.background(paddingFrom, ((ThemeValues) composer.consume(localTheme)).colors.iconBackground, ComposeHolderJ.RECTANGLE);
                    MeasurePolicy measurePolicy = ColumnHelper.boxPolicy(AppConfig.CENTER, false);
                    int hashCode2 = Long.hashCode(composer.currentKey);
                    DefaultSpec defaults2 = composer.getDefaults();
                    Modifier A3 = ComposeSupport.materialize(composer, background);
                    composer.startReplaceGroup();
                    if (composer.inserting) {
                        composer.createNode(Controller.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    InteropUtils.emitSet(AppConfig.SET_MEASURE_POLICY, composer, measurePolicy);
                    InteropUtils.emitSet(AppConfig.SET_LOCALS, composer, defaults2);
                    ComposeSteps.setCompositeKey(hashCode2, composer, setCompositeKey, composer);
                    InteropUtils.emitSet(AppConfig.SET_MODIFIER, composer, A3);
                    IconContent.Icon(ThrowHelper.errorIcon(), null, null, ((ThemeValues) composer.consume(localTheme)).colors.iconTint, composer, 48, 4);
                    // Closes the icon box, so the text and buttons that follow become children of
                    // the outer column.
                    composer.endGroup(true);
                    String stringResource = Preconditions2.stringResource(R.string.identity_load_error, composer);
                    TextStyle textStyle = ((ThemeValues) composer.consume(localTheme)).typography.messageStyle;
                    TextContent.Text(stringResource, (Modifier) null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130046);
                    Padding a = Spacings.of(14.0f);
                    Modifier sr = SizeModifiers.height(sizeSpec, 48.0f);
                    // The first handler captures scope and repository, so it is recreated when
                    // either changes. A remembered value equal to defaultObserver is treated as an
                    // empty slot and also triggers creation.
                    boolean changed = composer.changed(nb) | composer.changed(writeControl);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == defaultObserver) {
                        rememberedValue = new Handler2(nb, writeControl, (byte) 6);
                        composer.updateRemembered(rememberedValue);
                    }
                    // Each button label is built once, cached in a static field of
                    // CollectionUtils2, and reused by later compositions.
                    ComposableLambda lambda3 = CollectionUtils2.primaryButtonLabel;
                    if (lambda3 == null) {
                        LabeledTextComposable bVar = new LabeledTextComposable((byte) 16);
                        lambda3 = new ComposableLambda(1504151958, false, bVar);
                        CollectionUtils2.primaryButtonLabel = lambda3;
                    }
                    ResultUtils.Button((ClickHandler) rememberedValue, sr, false, a, null, null, null, null, lambda3, composer, 805306416, 500);
                    Padding a2 = Spacings.of(14.0f);
                    Modifier sr2 = SizeModifiers.height(sizeSpec, 48.0f);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The second and third handlers are created only when their slot is empty;
                    // they are not rebuilt when the captured callback values change.
                    if (rememberedValue2 == defaultObserver) {
                        rememberedValue2 = new ActionBlock(updateState, (byte) 8);
                        composer.updateRemembered(rememberedValue2);
                    }
                    ComposableLambda lambda2 = CollectionUtils2.secondaryButtonLabel;
                    if (lambda2 == null) {
                        LabeledTextComposable bVar2 = new LabeledTextComposable((byte) 12);
                        lambda2 = new ComposableLambda(-1367369132, false, bVar2);
                        CollectionUtils2.secondaryButtonLabel = lambda2;
                    }
                    ResultUtils.SecondaryButton((ClickHandler) rememberedValue2, sr2, false, a2, null, null, null, lambda2, composer, 805306422, 500);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == defaultObserver) {
                        rememberedValue3 = new ActionBlock(identityState, (byte) 9);
                        composer.updateRemembered(rememberedValue3);
                    }
                    ComposableLambda lambda = CollectionUtils2.textButtonLabel;
                    if (lambda == null) {
                        LabeledTextComposable bVar3 = new LabeledTextComposable((byte) 14);
                        lambda = new ComposableLambda(1049803881, false, bVar3);
                        CollectionUtils2.textButtonLabel = lambda;
                    }
                    ResultUtils.TextButton((ClickHandler) rememberedValue3, (Modifier) null, false, null, null, null, lambda, composer, 805306374, 510);
                    // Closes the outer column.
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String about = Preconditions2.stringResource(R.string.settings_about, composer2);
                    TextStyle headerStyle = ThrowHelper.typography(composer2).headerStyle;
                    // Argument arrays for the formatted strings, each filled just before its use.
                    Object[] developerArgs = new Object[1];
                    Object[] versionArgs = new Object[3];
                    TextContent.Text(about, (Modifier) null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer2, 0, 0, 131070);
                    ChunkFlags.spacer(composer2, SizeModifiers.height(modifierCompanion, 6.0f));
                    versionArgs[0] = Preconditions2.stringResource(R.string.app_name, composer2);
                    versionArgs[1] = "0.2.3";
                    // The version line is formatted from three arguments: the app name string, a
                    // version string and an integer.
                    versionArgs[2] = 5;
                    TextContent.Text(Preconditions2.stringResourceWithArgs(R.string.settings_about_version_full, versionArgs, composer2), (Modifier) null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, ThrowHelper.typography(composer2).bodyStyle, composer2, 0, 0, 131070);
                    ChunkFlags.spacer(composer2, SizeModifiers.height(modifierCompanion, 2.0f));
                    developerArgs[0] = Preconditions2.stringResource(R.string.app_developer, composer2);
                    String developer = Preconditions2.stringResourceWithArgs(R.string.settings_about_developer, developerArgs, composer2);
                    TextStyle captionStyle = ThrowHelper.typography(composer2).captionStyle;
                    TextContent.Text(developer, (Modifier) null, ThrowHelper.colors(composer2).subtleText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131066);
                    // Maps the update state to an optional status line. ResetState shows the
                    // checking text and ProgressState the up-to-date text, while the other states
                    // format their version or message. Each branch runs inside its own group,
                    // keeping the composer's slot layout aligned when the state type changes
                    // between recompositions.
                    UiState bVar4 = (UiState) updateState.getValue();
                    String str;
                    if (bVar4 instanceof ResetState) {
                        str = ComposeSteps.groupString(composer2, 1617995924, R.string.settings_checking_updates, composer2, false);
                    } else if (bVar4 instanceof ProgressState) {
                        str = ComposeSteps.groupString(composer2, 1617999054, R.string.settings_up_to_date, composer2, false);
                    } else if (bVar4 instanceof LoadedState) {
                        composer2.startGroup(1618002065);
                        str = Preconditions2.stringResourceWithArgs(R.string.settings_update_available_badge, new Object[]{((LoadedState) bVar4).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar4 instanceof DownloadingState) {
                        composer2.startGroup(1618006219);
                        str = Preconditions2.stringResourceWithArgs(R.string.update_banner_downloading, new Object[]{((DownloadingState) bVar4).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar4 instanceof EmptyState) {
                        composer2.startGroup(1618010154);
                        str = Preconditions2.stringResourceWithArgs(R.string.update_banner_installing, new Object[]{((EmptyState) bVar4).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar4 instanceof LoadingState) {
                        composer2.startGroup(1618014181);
                        str = Preconditions2.stringResourceWithArgs(R.string.update_banner_ready, new Object[]{((LoadingState) bVar4).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar4 instanceof ErrorState) {
                        composer2.startGroup(1618017755);
                        str = Preconditions2.stringResourceWithArgs(R.string.settings_update_error, new Object[]{((ErrorState) bVar4).message}, composer2);
                        composer2.endGroup(false);
                    } else {
                        // A state that is matched by none of the branches above and is not
                        // IdleState is passed to throwUnexpected; IdleState yields no status line.
                        if (!ObjectUtils.equals(bVar4, IdleState.INSTANCE)) {
                            composer2.startGroup(1617994320);
                            composer2.endGroup(false);
                            GestureScopeKt.throwUnexpected(bVar4);
                            throw null;
                        }
                        composer2.startGroup(-1380961573);
                        composer2.endGroup(false);
                        str = null;
                    }
                    if (str != null) {
                        composer2.startGroup(-1380881189);
                        ChunkFlags.spacer(composer2, SizeModifiers.height(modifierCompanion, 8.0f));
                        TextStyle textStyle2 = ThrowHelper.typography(composer2).captionStyle;
                        long j;
                        // The line is drawn in the theme's error color for ErrorState and in the
                        // primary color otherwise.
                        if (((UiState) updateState.getValue()) instanceof ErrorState) {
                            composer2.startGroup(-1380633623);
                            j = ThrowHelper.colors(composer2).error;
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-1380541305);
                            j = ThrowHelper.colors(composer2).primary;
                            composer2.endGroup(false);
                        }
                        TextContent.Text(str, (Modifier) null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    } else {
                        // An empty group is emitted when there is no line, so the group structure
                        // matches in both cases.
                        composer2.startGroup(-1380415104);
                        composer2.endGroup(false);
                    }
                    ChunkFlags.spacer(composer2, SizeModifiers.height(modifierCompanion, 12.0f));
                    boolean z = false;
                    // z2 is true for LoadedState, DownloadingState, EmptyState and LoadingState.
                    // It is passed to UpdateAction and is part of that handler's remember check.
                    boolean z2 = ((UiState) updateState.getValue()) instanceof LoadedState || ((UiState) updateState.getValue()) instanceof DownloadingState || ((UiState) updateState.getValue()) instanceof EmptyState || ((UiState) updateState.getValue()) instanceof LoadingState;
                    UiState bVar5 = (UiState) updateState.getValue();
                    String c;
                    // Button label: install text for LoadingState, the update title for
                    // LoadedState, progress text for downloading or installing, the checking text
                    // for ResetState, and the check-updates text for anything else.
                    if (bVar5 instanceof LoadingState) {
                        c = ComposeSteps.groupString(composer2, 1618052208, R.string.update_action_install, composer2, false);
                    } else if (bVar5 instanceof LoadedState) {
                        composer2.startGroup(1618055269);
                        c = Preconditions2.stringResourceWithArgs(R.string.update_banner_title, new Object[]{((LoadedState) bVar5).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar5 instanceof DownloadingState) {
                        composer2.startGroup(1618059051);
                        c = Preconditions2.stringResourceWithArgs(R.string.update_banner_downloading, new Object[]{((DownloadingState) bVar5).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar5 instanceof EmptyState) {
                        composer2.startGroup(1618062986);
                        c = Preconditions2.stringResourceWithArgs(R.string.update_banner_installing, new Object[]{((EmptyState) bVar5).info.version}, composer2);
                        composer2.endGroup(false);
                    } else if (bVar5 instanceof ResetState) {
                        c = ComposeSteps.groupString(composer2, 1618066804, R.string.settings_checking_updates, composer2, false);
                    } else {
                        c = ComposeSteps.groupString(composer2, 1618069329, R.string.settings_check_updates, composer2, false);
                    }
                    // The button is enabled in every state except ResetState, the state whose
                    // label is the checking text.
                    if (!(((UiState) updateState.getValue()) instanceof ResetState)) {
                        z = true;
                    }
                    Padding a3 = Spacings.of(14.0f);
                    Modifier sr3 = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 48.0f);
                    // The click handler is rebuilt when z2, scope or repository changes.
                    // identityState and installPending are captured from whichever build last ran.
                    boolean changedBool = composer2.changedBool(z2) | composer2.changed(nb) | composer2.changed(writeControl);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedBool || rememberedValue4 == defaultObserver) {
                        rememberedValue4 = new UpdateAction(z2, nb, identityState, installPending, writeControl);
                        composer2.updateRemembered(rememberedValue4);
                    }
                    // The label content wraps the chosen text c.
                    ComposableLambda D = ComposeSupport.rememberLambda(-1324635372, new LabelContent(c, (byte) 1), composer2);
                    ResultUtils.SecondaryButton((ClickHandler) rememberedValue4, sr3, z, a3, null, null, null, D, composer2, 805306416, 496);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * Argument order matters: the fourth parameter becomes updateState and the fifth becomes
     * identityState.
     */
    public SettingsScreen(CoroutineScope nb, WalkieRepository writeControl, ActionCallback juVar, ActionCallback juVar2, ActionCallback installPending, byte b) {
        this.mode = b;
        this.scope = nb;
        this.repository = writeControl;
        this.updateState = juVar;
        this.identityState = juVar2;
        this.installPending = installPending;
    }
}
