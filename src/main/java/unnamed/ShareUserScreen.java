/*
 * Draws one of several share and contact screen pieces as a composable lambda. The four untyped
 * captures mean different things in each mode. invoke takes the composer and, in modes 0, 2 and 3,
 * an Integer of changed flags. It casts the captures for its mode and emits UI through the
 * composer. Mode 0 shows the share state (loading, empty, ready with two optional dialogs, or
 * error), mode 2 a box holding content and a chat, and mode 3 the shared user fields. The other
 * modes pass their captures to another composable with fixed flags.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShareUserScreen implements TwoArgFunction {
    /**
     * Values 0 to 7 have their own case; any other value, including the 8 set by the first
     * constructor, goes to the default case.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The handler goes into second because the default case reads it from there; the int argument
     * is not stored.
     */
    public ShareUserScreen(ActionHandler handler, ClickHandler onFirst, ClickHandler onSecond, ChannelAction onAction, int i) {
        this.mode = (byte) 8;
        this.second = handler;
        this.first = onFirst;
        this.third = onSecond;
        this.fourth = onAction;
    }

    /**
     * content is stored in second and visible in third because case 2 reads them from those
     * fields.
     */
    public ShareUserScreen(ModifierChain modifier, ActionCallback visible, ComposableBlock content, GroupChat chat) {
        this.mode = (byte) 2;
        this.first = modifier;
        this.third = visible;
        this.second = content;
        this.fourth = chat;
    }

    public ShareUserScreen(Object first, Object second, Object third, Object fourth, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as the previous constructor; the int argument is not stored.
     */
    public ShareUserScreen(Object first, Object second, Object third, Object fourth, int i, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        NodeConstructor nodeFactory = Controller.nodeFactory;
        MiscDispatcher empty = DefaultsHolder.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (b) {
            case 0: {
                LambdaFactoryF setModifier = AppConfig.setModifier;
                LambdaFactoryF setKeyHash = AppConfig.setKeyHash;
                LambdaFactoryF setLocals = AppConfig.setLocals;
                LambdaFactoryF setMeasurePolicy = AppConfig.setMeasurePolicy;
                WalkieRepository repository = (WalkieRepository) first;
                ActionHandler handler = (ActionHandler) second;
                Getter stateHolder = (ActionCallback) third;
                CoroutineScope scope = (CoroutineScope) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The second argument is whether the low two flag bits are anything but 2: changed
                // 6 gives 6 & 3 = 2, so false; changed 1 gives true. When shouldExecute returns
                // false the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ShareState state = (ShareState) stateHolder.getValue();
                    // Each state branch opens a replace group with its own key and closes it with
                    // end(false), so the group structure stays balanced whichever state is shown.
                    if (ObjectUtils.areEqual(state, ShareStateLoading.INSTANCE)) {
                        composer.startReplaceGroup(1703511739);
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        ComposeBlock columnPolicy = ComposeHelper.columnPolicy(ComposeLayout.topArrangement, AppConfig.centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        DefaultSpec locals = composer.currentLocals();
                        ModifierChain modifier = ComposeSupport.applyDefaults(composer, fill);
                        // Node emission order used throughout: start a reusable node, create it
                        // while inserting or reuse it otherwise, set measure policy, locals, key
                        // hash and modifier, emit children, then end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        InteropUtils.updateStateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        InteropUtils.updateStateIfChanged(setLocals, composer, locals);
                        MathUtils.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        InteropUtils.updateStateIfChanged(setModifier, composer, modifier);
                        // Loading layout: a 64 sized box, a 20 high spacer, then a circular
                        // progress indicator.
                        ButtonHelper.sizedBox(64.0F, null, composer, 6);
                        ChunkFlags.spacer(composer, SizeModifiers.height(modifierCompanion, 20.0F));
                        ProgressKt.circularProgress(null, 0L, 3.0F, 0, 0.0F, composer, 384, 59);
                        // end(true) closes the column node and end(false) closes the loading
                        // replace group.
                        composer.end(true);
                        composer.end(false);
                    } else if (ObjectUtils.areEqual(state, ShareStateEmpty.INSTANCE)) {
                        composer.startReplaceGroup(1703525290);
                        ResultUtils.emptyContent(0, composer);
                        composer.end(false);
                    } else if (ObjectUtils.areEqual(state, ShareStateReady.INSTANCE)) {
                        composer.startReplaceGroup(1269865850);
                        // Two Boolean states are created once, when the remembered slot is still
                        // empty, and then reused. The first drives the confirm dialog and the
                        // second the update dialog. Both are passed into the ConfirmLambda shown
                        // inside the surface.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = Preconditions2.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(remembered);
                        }

                        ActionCallback confirmVisible = (ActionCallback) remembered;
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = Preconditions2.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(remembered2);
                        }

                        ActionCallback updateVisible = (ActionCallback) remembered2;
                        ModifierChain padded = SizeKt.padding(SizeModifiers.fillMaxSize, 24.0F);
                        BoxPolicy boxPolicy = LayoutHelpers.boxPolicy(AppConfig.centerAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        DefaultSpec locals = composer.currentLocals();
                        ModifierChain modifier = ComposeSupport.applyDefaults(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        InteropUtils.updateStateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        InteropUtils.updateStateIfChanged(setLocals, composer, locals);
                        MathUtils.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        InteropUtils.updateStateIfChanged(setModifier, composer, modifier);
                        CompositionLocal2 theme = ContactDialog.themeLocal;
                        // The surface color is the theme's scrim color at 0.4 alpha.
                        ComposeHolderB.surface(null, 0L, FloatWrapper.withAlpha(0.4F, ((ThemeValues) composer.consume(theme)).colorScheme.scrimColor), null, ComposeSupport.rememberBlockLambda(1063726396, new ConfirmLambda(scope, repository, confirmVisible, updateVisible, (byte) 0), composer), composer, 24576, 11);
                        composer.end(true);
                        // Hidden dialogs still open and close an empty group under a different
                        // key, so showing and hiding switch cleanly between the two group shapes.
                        if ((Boolean) confirmVisible.getValue()) {
                            composer.startReplaceGroup(1272582163);
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                // The dismiss handler is remembered once and captures
                                // confirmVisible, so the same instance is reused on later
                                // recompositions.
                                onDismiss = new ClickLambda(confirmVisible, (byte) 6);
                                composer.updateRememberedValue(onDismiss);
                            }

                            ResultUtils.confirmDialog(repository, (ClickHandler) onDismiss, composer, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1272696522);
                            composer.end(false);
                        }

                        if ((Boolean) updateVisible.getValue()) {
                            composer.startReplaceGroup(1272781493);
                            Shape shape = ((ThemeValues) composer.consume(theme)).shapes.dialogShape;
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new ClickLambda(updateVisible, (byte) 7);
                                composer.updateRememberedValue(onDismiss);
                            }

                            ClickHandler dismiss = (ClickHandler) onDismiss;
                            // The confirm button uses the repository's chat session and the
                            // dismiss button only updateVisible; both blocks are remembered under
                            // fixed keys.
                            ComposableBlock confirmButton = ComposeSupport.rememberBlockLambda(-2133519250, new UpdateDialogLambda(scope, repository.getChatSession(), updateVisible, (byte) 3), composer);
                            ComposableBlock dismissButton = ComposeSupport.rememberBlockLambda(-1466137360, new DismissLambda(updateVisible, (byte) 4), composer);
                            // The icon and title blocks are built lazily on first use and cached
                            // in static fields, so every instance shares the same block objects.
                            ComposableBlock icon = CollectionUtils2.iconBlock;
                            if (icon == null) {
                                icon = new ComposableBlock(-798755470, false, new LambdaFactoryA((byte) 23));
                                CollectionUtils2.iconBlock = icon;
                            }

                            ComposableBlock title = CollectionUtils2.titleBlock;
                            if (title == null) {
                                title = new ComposableBlock(1682419123, false, new LambdaFactoryA((byte) 21));
                                CollectionUtils2.titleBlock = title;
                            }

                            DialogHost.alert(dismiss, confirmButton, null, dismissButton, icon, title, shape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1273680586);
                            composer.end(false);
                        }

                        // Closes the ready replace group, which was opened before the two
                        // remembered states.
                        composer.end(false);
                    } else if (state instanceof ShareStateError) {
                        composer.startReplaceGroup(1703656597);
                        // Error state hands its details and the captured handler to the group chat
                        // screen.
                        ComposeSupport.GroupChatScreen(((ShareStateError) state).details, handler, composer, 72);
                        composer.end(false);
                    } else {
                        // Any other state is unexpected: noBranchMatched is called, and the throw
                        // null after it raises a NullPointerException if that call returns.
                        composer.startReplaceGroup(1703513201);
                        composer.end(false);
                        GestureScopeKt.noBranchMatched(state);
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Mode 1 forwards its four handlers to the action row; the changed flags come from
            // updateChangedFlags(1), not from obj2.
            case 1: {
                ClickHandler onFirst = (ClickHandler) first;
                ClickHandler onSecond = (ClickHandler) second;
                ClickHandler onThird = (ClickHandler) third;
                ChannelAction onAction = (ChannelAction) fourth;
                UiComposer composer = (UiComposer) obj;
                CollectionUtils2.actionRow(onFirst, onSecond, onThird, onAction, composer, ChunkFlags.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ModifierChain baseModifier = (ModifierChain) first;
                ActionCallback visible = (ActionCallback) third;
                ComposableBlock content = (ComposableBlock) second;
                GroupChat chat = (GroupChat) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The ActionLambda wrapping visible is remembered once and attached to the
                    // base modifier through withCallback before the box is laid out.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambda(visible, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }

                    ModifierChain withCallback = ComposableCache.withCallback(baseModifier, (ChannelAction) remembered);
                    BoxPolicy boxPolicy = LayoutHelpers.boxPolicy(AppConfig.topStartAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    DefaultSpec locals = composer.currentLocals();
                    ModifierChain modifier = ComposeSupport.applyDefaults(composer, withCallback);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    InteropUtils.updateStateIfChanged(AppConfig.setMeasurePolicy, composer, boxPolicy);
                    InteropUtils.updateStateIfChanged(AppConfig.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    InteropUtils.updateStateIfChanged(AppConfig.setKeyHash, composer, keyHashValue);
                    // Modes 2 and 3 set the key hash with updateStateIfChanged followed by a
                    // recompose marker, where mode 0 uses applyKeyHash for the same step.
                    InteropUtils.emitRecomposeMarker(composer);
                    InteropUtils.updateStateIfChanged(AppConfig.setModifier, composer, modifier);
                    // content is emitted first, so the chat is the later child of the box.
                    content.render(composer, 0);
                    // The click handler is remembered once and captures visible; the chat receives
                    // it as its handler.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ClickLambda(visible, (byte) 10);
                        composer.updateRememberedValue(onClick);
                    }

                    chat.invoke((ClickHandler) onClick, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // first is the name, second the copy callback, third the id and fourth the url.
            case 3: {
                String name = (String) first;
                ChannelAction onCopy = (ChannelAction) second;
                String id = (String) third;
                String url = (String) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A column with 8 spacing between children, aligned to the start.
                    ComposeBlock columnPolicy = ComposeHelper.columnPolicy(new pi(8.0F, new li((byte) 0)), AppConfig.startAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    DefaultSpec locals = composer.currentLocals();
                    ModifierChain modifier = ComposeSupport.applyDefaults(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    InteropUtils.updateStateIfChanged(AppConfig.setMeasurePolicy, composer, columnPolicy);
                    InteropUtils.updateStateIfChanged(AppConfig.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    InteropUtils.updateStateIfChanged(AppConfig.setKeyHash, composer, keyHashValue);
                    InteropUtils.emitRecomposeMarker(composer);
                    InteropUtils.updateStateIfChanged(AppConfig.setModifier, composer, modifier);
                    String subtitle = Preconditions2.stringResource(R.string.share_user_dialog_subtitle, composer);
                    CompositionLocal2 theme = ContactDialog.themeLocal;
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(theme)).typography.bodyStyle;
                    TextViews.text(subtitle, null, ((ThemeValues) composer.consume(theme)).colorScheme.mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    String nameLabel = Preconditions2.stringResource(R.string.share_user_field_name, composer);
                    // Each field's FieldLambda is rebuilt when onCopy has changed or the slot is
                    // empty. The byte passed differs per field: 0 for name, 1 for id, 2 for url
                    // and 3 for the combined row.
                    boolean changedName = composer.changed(onCopy);
                    Object nameAction = composer.rememberedValue();
                    if (changedName || nameAction == empty) {
                        nameAction = new FieldLambda(onCopy, (byte) 0);
                        composer.updateRememberedValue(nameAction);
                    }

                    // The third argument is false for the name and combined rows and true for id
                    // and url.
                    ComposeHolderB.shareField(nameLabel, name, false, (ClickHandler) nameAction, composer, 384);
                    String idLabel = Preconditions2.stringResource(R.string.share_user_field_id, composer);
                    boolean changedId = composer.changed(onCopy);
                    Object idAction = composer.rememberedValue();
                    if (changedId || idAction == empty) {
                        idAction = new FieldLambda(onCopy, (byte) 1);
                        composer.updateRememberedValue(idAction);
                    }

                    ComposeHolderB.shareField(idLabel, id, true, (ClickHandler) idAction, composer, 384);
                    String urlLabel = Preconditions2.stringResource(R.string.share_user_field_url, composer);
                    boolean changedUrl = composer.changed(onCopy);
                    Object urlAction = composer.rememberedValue();
                    if (changedUrl || urlAction == empty) {
                        urlAction = new FieldLambda(onCopy, (byte) 2);
                        composer.updateRememberedValue(urlAction);
                    }

                    ComposeHolderB.shareField(urlLabel, url, true, (ClickHandler) urlAction, composer, 384);
                    String allLabel = Preconditions2.stringResource(R.string.share_user_field_all, composer);
                    String allPreview = Preconditions2.stringResource(R.string.share_user_field_all_preview, composer);
                    boolean changedAll = composer.changed(onCopy);
                    Object allAction = composer.rememberedValue();
                    if (changedAll || allAction == empty) {
                        allAction = new FieldLambda(onCopy, (byte) 3);
                        composer.updateRememberedValue(allAction);
                    }

                    // The combined row shows a fixed preview string instead of a value taken from
                    // the captures.
                    ComposeHolderB.shareField(allLabel, allPreview, false, (ClickHandler) allAction, composer, 384);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Mode 4 forwards two texts and two actions to the share dialog with fixed flags 3457.
            case 4: {
                String firstText = (String) first;
                String secondText = (String) second;
                ChannelAction firstAction = (ChannelAction) third;
                ChannelAction secondAction = (ChannelAction) fourth;
                UiComposer composer = (UiComposer) obj;
                ObjectUtils.shareDialog(firstText, secondText, firstAction, secondAction, composer, ChunkFlags.updateChangedFlags(3457));
                return unit;
            }
            // Mode 5 forwards the item set, the selected value and two handlers to the selection
            // list with fixed flags 385.
            case 5: {
                Set items = (Set) first;
                String selected = (String) second;
                ClickHandler onClick = (ClickHandler) third;
                ChannelAction onSelect = (ChannelAction) fourth;
                UiComposer composer = (UiComposer) obj;
                RangeMath.selectionList(items, selected, onClick, onSelect, composer, ChunkFlags.updateChangedFlags(385));
                return unit;
            }
            // Mode 6 forwards tile config, modifier, colors and shape with fixed flags 1.
            case 6: {
                TileConfig config = (TileConfig) first;
                ModifierChain modifier = (ModifierChain) second;
                TileColors colors = (TileColors) third;
                TileShape shape = (TileShape) fourth;
                UiComposer composer = (UiComposer) obj;
                CompatUtilsKt.tile(config, modifier, colors, shape, composer, ChunkFlags.updateChangedFlags(1));
                return unit;
            }
            // Mode 7 forwards navigator, store, filter and content with fixed flags 3505.
            case 7: {
                Navigator navigator = (Navigator) first;
                ContactStore2 store = (ContactStore2) second;
                ContactFilter filter = (ContactFilter) third;
                ComposableBlock content = (ComposableBlock) fourth;
                UiComposer composer = (UiComposer) obj;
                dp1.b(navigator, store, filter, content, composer, ChunkFlags.updateChangedFlags(3505));
                return unit;
            }
            // Reached for mode 8 and any value outside 0 to 7; the field layout matches the first
            // constructor.
            default: {
                ActionHandler handler = (ActionHandler) second;
                ClickHandler onFirst = (ClickHandler) first;
                ClickHandler onSecond = (ClickHandler) third;
                ChannelAction onAction = (ChannelAction) fourth;
                UiComposer composer = (UiComposer) obj;
                ComposeSupport.ContactRequestDialog(handler, onFirst, onSecond, onAction, composer, ChunkFlags.updateChangedFlags(9));
                return unit;
            }
        }
    }
}
