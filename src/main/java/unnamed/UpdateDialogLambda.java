/*
 * Packs many unrelated two-argument callbacks into one Function2. Each constructor stores a kind
 * byte and up to three captured objects, and invoke switches on kind to decide how to cast those
 * objects and its own two arguments. Most kinds treat the first argument as a Composer and the
 * second as an Integer of change flags, then either skip or emit UI such as buttons, text, rows,
 * columns and boxes. Kind 4 draws a stroked rounded rectangle instead, and kinds 14 and 17 take a
 * Float to drive an animation or a scroll. Button content lambdas are built lazily into static
 * fields of other classes, so every instance of a kind shares them.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.valleto.p2p.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing the raw Function2 means invoke receives plain Objects. Only the kind byte decides
 * which casts apply, so pairing a kind with the wrong captured values fails with a
 * ClassCastException at the first cast in that branch.
 */
public final class UpdateDialogLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 22 each have a case; every other byte value,
     * including negatives, falls to the default branch, which treats the values as a host binding,
     * a screen host and content.
     */
    public final byte kind;
    /**
     * The roles and types of value1, value2 and value3 depend entirely on kind. For kind 0, for
     * example, value2 is the UiState, value3 the Context and value1 the holder of the hint flag.
     */
    public final Object value2;
    public final Object value3;
    public final Object value1;

    /**
     * Builds the kind 15 variant: invoke reads first as the enabled flag, second as the busy flag
     * and third as the state given to the click action.
     */
    public UpdateDialogLambda(ActionCallback first, ActionCallback second, ActionCallback third) {
        this.kind = 15;
        this.value1 = first;
        this.value2 = second;
        this.value3 = third;
    }

    /**
     * Kind 16: emits a button whose enabled flag follows the trimmed text held by value1. Its
     * click action is built from value2, value3 and value1, and it is rebuilt only when the value2
     * target instance changes or the slot is still unset.
     */
    private final Object renderNameField(Object remember, Object key1) {
        EditTarget target = (EditTarget) this.value2;
        Getter name = (ActionCallback) this.value1;
        ActionCallback dialogState = (ActionCallback) this.value3;
        Composer composer = (Composer) remember;
        int changed = (Integer) key1;
        boolean enabled = true;
        // shouldExecute gets the lowest bit of changed and whether the low two bits differ from 2.
        // When it returns false, skipToGroupEnd keeps what was emitted last time. Every Composer
        // branch in this class uses the same test.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // the button is only enabled for a non-blank name
            if (Strings.trim((String) name.getValue()).toString().length() <= 0) {
                // Example: a name of three spaces trims to length 0, so the button is still
                // composed, but with enabled false.
                enabled = false;
            }
            boolean targetChanged = composer.changedInstance(target);
            Object action = composer.rememberedValue();
            // DEFAULT_OBSERVER is the marker every remember step in this class compares against.
            // Seeing it means the slot holds no stored action yet, so the action is built here as
            // well as on a target change.
            if (targetChanged || action == DefaultsHolder.DEFAULT_OBSERVER) {
                // The action captures value1, so it reads the name when clicked. It is not rebuilt
                // when only the name text changes.
                action = new ClickActions(target, dialogState, name, (byte) 15);
                composer.updateRememberedValue(action);
            }
            ClickHandler onClick = (ClickHandler) action;
            ComposableLambda content = Layouts.nameFieldButtonContent;
            // The content lambda is created on first use and stored in a static field. Every later
            // composition, from any instance, reuses the same object instead of allocating a new
            // one.
            if (content == null) {
                ContentBuilder builder = new ContentBuilder((byte) 13);
                content = Layouts.nameFieldButtonContent = new ComposableLambda(1753850415, false, builder);
            }
            ResultUtils.button(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: emits one layout node whose two children, value2 and value3, are composed through a
     * StackContent. The node is measured by a StackLayoutPolicy bound to a TabState, which ties a
     * remembered coroutine scope to the pager controller in value1.
     */
    private final Object renderPair(Object remember, Object key1) {
        ComposableLambda first = (ComposableLambda) this.value2;
        ComposableLambda second = (ComposableLambda) this.value3;
        PagerController controller = (PagerController) this.value1;
        Composer composer = (Composer) remember;
        int changed = (Integer) key1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Three remembered slots are read in a fixed order: scope, tab state, policy. Each
            // rememberedValue call moves to the next slot, so reordering them or making one
            // conditional would hand a stored object to the wrong cast.
            Object scopeValue = composer.rememberedValue();
            MiscDispatcher empty = DefaultsHolder.DEFAULT_OBSERVER;
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object tabValue = composer.rememberedValue();
            if (tabValue == empty) {
                // None of the three remembered objects is keyed. Each is made once at this place
                // in the composition and kept even if value1 later holds a different controller.
                tabValue = new TabState(scope, controller);
                composer.updateRememberedValue(tabValue);
            }
            TabState tabState = (TabState) tabValue;
            Modifier base = ModifierCompanion.INSTANCE;
            // The list and the ComposableLambda around the two children are built fresh on every
            // pass that is not skipped. Only the scope, the tab state and the policy are cached.
            List list = ListFactory.listOf(new Function2[]{first, second});
            StackContent stackContent = new StackContent(list, (byte) 1);
            ComposableLambda content = new ComposableLambda(1271844412, true, stackContent);
            Object policyValue = composer.rememberedValue();
            if (policyValue == empty) {
                policyValue = new StackLayoutPolicy(tabState);
                composer.updateRememberedValue(policyValue);
            }
            LayoutPolicy policy = (LayoutPolicy) policyValue;
            // Long.hashCode folds the 64-bit compositeKeyHash into an int as (int)(h ^ (h >>>
            // 32)). That int is what the hash setter below receives, boxed as an Integer.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, base);
            // startNode is paired with the end(true) further down. While the composer is
            // inserting, a fresh node is made from the factory; otherwise the node already at this
            // position is reused, and the setters then update its policy, locals, hash and
            // modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Controller.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            InteropUtils.set(AppConfig.setMeasurePolicy, composer, policy);
            InteropUtils.set(AppConfig.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            InteropUtils.set(AppConfig.setCompositeHash, composer, integer);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.set(AppConfig.setModifier, composer, materialized);
            // The children compose inside the node just set up. The trailing 0 is the
            // changed-flags argument passed to the content.
            content.invoke(composer, 0);
            // Throughout this class, layout nodes are closed with end(true) and replaceable groups
            // with end(false), each matching the start call that opened it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: emits a button whose click action is built from the Context in value3 and the
     * strings in value1 and value2, rebuilt when either string or the context changes.
     */
    private final Object renderVersionLabel(Object remember, Object key1) {
        String first = (String) this.value2;
        Context context = (Context) this.value3;
        String second = (String) this.value1;
        Composer composer = (Composer) remember;
        int changed = (Integer) key1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The non-short-circuit | makes all three changed calls run on every pass. Each call
            // reads and updates its own slot, so stopping after the first true would leave the
            // later slots misaligned.
            boolean inputsChanged = composer.changed(first) | composer.changedInstance(context) | composer.changed(second);
            Object action = composer.rememberedValue();
            if (inputsChanged || action == DefaultsHolder.DEFAULT_OBSERVER) {
                action = new ContextActions(context, second, first, (byte) 3);
                composer.updateRememberedValue(action);
            }
            ClickHandler onClick = (ClickHandler) action;
            // Lazily built and shared through a static field, the same way as the name-field
            // button content.
            ComposableLambda content = AboutComposables.versionButtonContent;
            if (content == null) {
                ContentBuilder builder = new ContentBuilder((byte) 28);
                content = AboutComposables.versionButtonContent = new ComposableLambda(914300676, false, builder);
            }
            ResultUtils.button(onClick, null, false, null, null, null, content, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: emits a box node tagged "Container" around the content in value3. Its modifier
     * carries a ContainerModifier built from a property view of value1 and the ContainerState in
     * value2.
     */
    private final Object renderContainer(Object remember, Object key1) {
        ActionCallback state = (ActionCallback) this.value1;
        ContainerState containerState = (ContainerState) this.value2;
        ComposableLambda content = (ComposableLambda) this.value3;
        Composer composer = (Composer) remember;
        int changed = (Integer) key1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier tagged = ModifierUtils.testTag(ModifierCompanion.INSTANCE, "Container");
            // StateProperty wraps value1 together with its class, the property name and the JVM
            // getter descriptor. The modifier therefore receives a handle on value1's value rather
            // than the value read here.
            StateProperty property = new StateProperty(state, ActionCallback.class, "value", "getValue()Ljava/lang/Object;", 0);
            Modifier modifier = ContainerKt.attach(tagged, new ContainerModifier(property, containerState, (byte) 1));
            // The box measure policy uses topStart alignment and true for its second argument;
            // kind 1 builds its box policy with the same call.
            LayoutPolicy policy = (LayoutPolicy) BoxLayouts.measurePolicy(AppConfig.topStart, true);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Controller.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            InteropUtils.set(AppConfig.setMeasurePolicy, composer, policy);
            InteropUtils.set(AppConfig.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            InteropUtils.set(AppConfig.setCompositeHash, composer, integer);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.set(AppConfig.setModifier, composer, materialized);
            content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: picks the button for the status area from the UiState in value2. It shows cancel
     * while downloading, download when loaded, close for the loading, error, idle and reset
     * states, and nothing for the empty and progress states.
     */
    private final Object renderStatusSection(Object remember, Object key1) {
        UiState state = (UiState) this.value2;
        WalkieRepository controller = (WalkieRepository) this.value3;
        ClickHandler onClose = (ClickHandler) this.value1;
        Composer composer = (Composer) remember;
        int changed = (Integer) key1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean downloading = state instanceof DownloadingState;
            MiscDispatcher empty = DefaultsHolder.DEFAULT_OBSERVER;
            if (downloading) {
                // Each branch opens a replaceable group with its own key. When the state type
                // changes between passes, the composer can then drop the old button's slots
                // instead of reusing them for a different button.
                composer.startReplaceableGroup(655057766);
                boolean controllerChanged = composer.changedInstance(controller);
                Object action = composer.rememberedValue();
                if (controllerChanged || action == empty) {
                    // The cancel action captures only the controller, so the controller instance
                    // is its only key.
                    action = new ControllerActions(controller, (byte) 18);
                    composer.updateRememberedValue(action);
                }
                ClickHandler onClick = (ClickHandler) action;
                ComposableLambda content = StatusButtons.cancelContent;
                if (content == null) {
                    StatusContent builder = new StatusContent((byte) 5);
                    content = StatusButtons.cancelContent = new ComposableLambda(-816456883, false, builder);
                }
                ResultUtils.button(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                composer.end(false);
            } else if (state instanceof LoadedState) {
                composer.startReplaceableGroup(655300465);
                // The download action captures the controller, the loaded state and onClose, so a
                // change to any of the three rebuilds it. The | keeps every changed call running,
                // as in renderVersionLabel.
                boolean inputsChanged = composer.changedInstance(controller) | composer.changedInstance(state) | composer.changed(onClose);
                Object action = composer.rememberedValue();
                if (inputsChanged || action == empty) {
                    action = new ClickActions(controller, state, onClose, (byte) 17);
                    composer.updateRememberedValue(action);
                }
                ClickHandler onClick = (ClickHandler) action;
                ComposableLambda content = StatusButtons.downloadContent;
                if (content == null) {
                    StatusContent builder = new StatusContent((byte) 4);
                    content = StatusButtons.downloadContent = new ComposableLambda(1387747830, false, builder);
                }
                ResultUtils.button(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                composer.end(false);
            } else if (!(state instanceof LoadingState) && !(state instanceof ErrorState) && !(state instanceof IdleState)
                    && !(state instanceof ResetState)) {
                if (!(state instanceof EmptyState) && !(state instanceof ProgressState)) {
                    composer.startReplaceableGroup(436771576);
                    composer.end(false);
                    UiHelpers.unexpectedValue(state);
                    throw null;
                }
                // The empty group keeps a stable keyed entry in the slot table for these states,
                // even though no button is drawn.
                composer.startReplaceableGroup(436803740);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(655770983);
                ComposableLambda content = StatusButtons.closeContent;
                if (content == null) {
                    ContentBuilder builder = new ContentBuilder((byte) 29);
                    content = StatusButtons.closeContent = new ComposableLambda(1532157525, false, builder);
                }
                // onClose from value1 is already a ClickHandler, so it is passed straight to the
                // button without being wrapped or remembered.
                ResultUtils.button(onClose, null, false, null, null, null, content, composer, 805306368, 510);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies kind and the three values into locals once, then switches on kind. Kinds 16, 18, 19,
     * 21 and 22 return the result of the private helpers above, and every branch that returns
     * normally returns Unit.
     */
    @Override
    public final Object invoke(Object remember, Object key1) {
        byte kind = this.kind;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        NodeConstructor nodeFactory = Controller.NODE_FACTORY;
        // The shared remember marker that every branch compares stored slots against to detect a
        // slot with nothing stored yet.
        MiscDispatcher empty = DefaultsHolder.DEFAULT_OBSERVER;
        // Used only by kind 4, as the value that marks a stroke wide enough to cover the whole
        // rectangle.
        int one = 1;
        Unit unit = Unit.INSTANCE;
        Object value1 = this.value1;
        Object value3 = this.value3;
        Object value2 = this.value2;
        switch (kind) {
            case 0: {
                // Kind 0: a column spaced by 10 whose contents depend on the UiState in value2.
                // value3 supplies the Context used to format byte sizes, and value1 holds the flag
                // that adds a hint surface in the loading branch.
                UiState state = (UiState) value2;
                Context context = (Context) value3;
                Getter showHint = (ActionCallback) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column node follows the same start, create-or-reuse, set and end(true)
                    // sequence as renderPair. Its end(true) comes after whichever state group the
                    // if chain below emitted.
                    ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(10.0F, new ArrangementAlign((byte) 0)),
                            AppConfig.start, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2Key setMeasurePolicy = AppConfig.setMeasurePolicy;
                    InteropUtils.set(setMeasurePolicy, composer, columnPolicy);
                    Function2Key setLocalMap = AppConfig.setLocalMap;
                    InteropUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    Function2Key setCompositeHash = AppConfig.setCompositeHash;
                    InteropUtils.set(setCompositeHash, composer, integer);
                    InteropUtils.emitRecomposeMarker(composer);
                    Function2Key setModifier = AppConfig.setModifier;
                    InteropUtils.set(setModifier, composer, materialized);
                    // Reset and idle states fall through to the final else, which shows the
                    // checking row with a spinner. Every other state is tested in the order
                    // written below.
                    if (!(state instanceof ResetState) && !(state instanceof IdleState)) {
                        if (state instanceof ProgressState) {
                            // Progress state shows a single up-to-date message in the theme's
                            // bodyMedium style.
                            composer.startReplaceableGroup(-1504199389);
                            TextContent.Text(Preconditions2.stringResource(R.string.update_dialog_up_to_date, composer), null, 0L, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeValues) composer.consume(dp1.a)).typography.bodyMedium, composer, 0, 0,
                                    131070);
                            composer.end(false);
                        } else if (state instanceof LoadedState) {
                            composer.startReplaceableGroup(-1503850670);
                            Object[] versionArgs = new Object[2];
                            // Every branch that uses update_dialog_version_transition passes the
                            // same fixed string first and the release's version name second.
                            versionArgs[0] = "0.2.3";
                            ReleaseInfo release = ((LoadedState) state).release;
                            versionArgs[1] = release.versionName;
                            String versionText = Preconditions2.stringResource(R.string.update_dialog_version_transition, versionArgs,
                                    composer);
                            TextStyle titleStyle = ThemeAccess.typography(composer).titleMedium;
                            TextContent.Text(versionText, null, ThemeAccess.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, titleStyle, composer, 0, 0, 131066);
                            Number sizeBytes = release.sizeBytes;
                            // A null size skips the size line but still opens and closes a group.
                            // Its key is one less than the present-size key, which keeps the two
                            // outcomes apart in the slot table.
                            if (sizeBytes == null) {
                                composer.startReplaceableGroup(-1503348998);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(-1503348997);
                                Object[] sizeArgs = new Object[1];
                                // formatShortFileSize turns the byte count into a short size
                                // string for the Context's locale. That string is the only
                                // argument of update_dialog_size.
                                sizeArgs[0] = Formatter.formatShortFileSize(context, sizeBytes.longValue());
                                String sizeText = Preconditions2.stringResource(R.string.update_dialog_size, sizeArgs, composer);
                                TextStyle smallStyle = ThemeAccess.typography(composer).bodySmall;
                                TextContent.Text(sizeText, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, smallStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            }
                            String notes = release.notes;
                            // With no release notes, both the label and the notes surface are left
                            // out, again behind a group of their own.
                            if (notes == null) {
                                composer.startReplaceableGroup(-1502788487);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(-1502788486);
                                TextContent.Text(Preconditions2.stringResource(R.string.update_dialog_notes_label, composer), null, 0L, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).labelMedium, composer, 0, 0,
                                        131070);
                                long background = ThemeAccess.colors(composer).notesBackground;
                                Shape shape = UiHelpers.shapes(composer).medium;
                                // The notes surface fills the width, uses the medium shape and the
                                // notes background colour, and composes the notes text through a
                                // remembered lambda.
                                SurfaceKt.surface(SizeKt.FILL_MAX_WIDTH, shape, background, 0L, 0.0F, 0.0F, null,
                                        ComposeSupport.rememberLambda(-901649457, new TextContent(notes, (byte) 5), composer),
                                        composer, 12582918, 120);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else if (state instanceof DownloadingState) {
                            composer.startReplaceableGroup(-1501546750);
                            Object[] versionArgs = new Object[2];
                            versionArgs[0] = "0.2.3";
                            DownloadingState download = (DownloadingState) state;
                            // The downloaded and total byte counts are read once here and used by
                            // both the determinate and the indeterminate branch below.
                            long downloaded = download.downloadedBytes;
                            long total = download.totalBytes;
                            versionArgs[1] = download.releaseInfo.versionName;
                            String versionText = Preconditions2.stringResource(R.string.update_dialog_version_transition, versionArgs,
                                    composer);
                            LocalKey theme = dp1.a;
                            TextContent.Text(versionText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeValues) composer.consume(theme)).typography.titleSmall, composer, 0, 0, 131070);
                            // A positive total allows a fraction to be shown; a total of 0 or less
                            // goes to the indeterminate branch, so no division by the total takes
                            // place.
                            if (total > 0L) {
                                composer.startReplaceableGroup(-1501078464);
                                // Example: 3,500,000 of 10,000,000 bytes gives 0.35, and percent
                                // is (int)(100 × 0.35) = 35. If downloaded exceeds total, for
                                // instance 12 of 10, the clamp caps progress at 1.0 and percent at
                                // 100.
                                float progress = MathUtil.clamp((float) downloaded / total, 0.0F, 1.0F);
                                int percent = (int) (100.0F * progress);
                                // The progress provider is keyed on the float itself, so it is
                                // rebuilt each time the fraction changes and is reused when it
                                // stays the same.
                                boolean progressChanged = composer.changed(progress);
                                Object progressValue = composer.rememberedValue();
                                if (progressChanged || progressValue == empty) {
                                    // The provider returns the fraction captured when it was made.
                                    // Because a new one is stored on every change, the bar reads
                                    // the latest value.
                                    progressValue = (ClickHandler) () -> Float.valueOf(progress);
                                    composer.updateRememberedValue(progressValue);
                                }
                                ProgressKt.determinateProgress((ClickHandler) progressValue, SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0,
                                        0.0F, null, composer, 48);
                                // The progress text receives three arguments: the formatted
                                // downloaded size, the formatted total and the integer percent.
                                Object[] progressArgs = new Object[3];
                                progressArgs[0] = Formatter.formatShortFileSize(context, downloaded);
                                progressArgs[1] = Formatter.formatShortFileSize(context, total);
                                progressArgs[2] = percent;
                                String progressText = Preconditions2.stringResource(R.string.update_downloading_progress, progressArgs,
                                        composer);
                                TextStyle smallStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                                TextContent.Text(progressText, null, ((ThemeValues) composer.consume(theme)).colors.mutedText, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            } else {
                                // Without a usable total, the indeterminate bar is shown and the
                                // text gets only the formatted downloaded size.
                                composer.startReplaceableGroup(-1499991573);
                                ProgressKt.indeterminateLinear(SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, composer, 6);
                                Object[] progressArgs = new Object[1];
                                progressArgs[0] = Formatter.formatShortFileSize(context, downloaded);
                                String progressText = Preconditions2.stringResource(R.string.update_downloading_indeterminate,
                                        progressArgs, composer);
                                TextStyle smallStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                                TextContent.Text(progressText, null, ((ThemeValues) composer.consume(theme)).colors.mutedText, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else if (state instanceof EmptyState) {
                            // Empty state shows the version line, an indeterminate bar and the
                            // installing message, with no byte counts.
                            composer.startReplaceableGroup(-1499303001);
                            String versionText = Preconditions2.stringResource(R.string.update_dialog_version_transition,
                                    new Object[]{"0.2.3", ((EmptyState) state).release.versionName}, composer);
                            LocalKey theme = dp1.a;
                            TextStyle titleStyle = ((ThemeValues) composer.consume(theme)).typography.titleSmall;
                            TextContent.Text(versionText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    0, 0, 131070);
                            ProgressKt.indeterminateLinear(SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, composer, 6);
                            String installingText = Preconditions2.stringResource(R.string.update_installing, composer);
                            TextStyle smallStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                            TextContent.Text(installingText, null, ((ThemeValues) composer.consume(theme)).colors.mutedText, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else if (state instanceof LoadingState) {
                            // Loading state shows the version line in the primary colour and a
                            // ready hint. It adds a highlighted surface only when the flag in
                            // value1 is true.
                            composer.startReplaceableGroup(-1498360043);
                            String versionText = Preconditions2.stringResource(R.string.update_dialog_version_transition,
                                    new Object[]{"0.2.3", ((LoadingState) state).release.versionName}, composer);
                            LocalKey theme = dp1.a;
                            TextStyle titleStyle = ((ThemeValues) composer.consume(theme)).typography.titleMedium;
                            long primary = ((ThemeValues) composer.consume(theme)).colors.primary;
                            TextContent.Text(versionText, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                    composer, 0, 0, 131066);
                            TextContent.Text(Preconditions2.stringResource(R.string.update_ready_hint, composer), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(theme)).typography.bodyMedium,
                                    composer, 0, 0, 131070);
                            // The cast and unboxing mean a null in value1's value throws a
                            // NullPointerException here instead of being treated as false.
                            if ((Boolean) showHint.getValue()) {
                                composer.startReplaceableGroup(-1497584082);
                                long background = ((ThemeValues) composer.consume(theme)).colors.highlightBackground;
                                Shape shape = ((ThemeValues) composer.consume(theme)).shapes.medium;
                                // The hint surface composes a ContextContent built from the same
                                // Context, through a remembered lambda with its own key.
                                SurfaceKt.surface(SizeKt.FILL_MAX_WIDTH, shape, background, 0L, 0.0F, 0.0F, null,
                                        ComposeSupport.rememberLambda(737343716, new ContextContent(context, (byte) 7), composer),
                                        composer, 12582918, 120);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(-1495925551);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            // Only ErrorState passes this check. Any UiState subtype not matched
                            // above opens and closes a group and is then handed to
                            // UiHelpers.unexpectedValue.
                            if (!(state instanceof ErrorState)) {
                                composer.startReplaceableGroup(-48537647);
                                composer.end(false);
                                UiHelpers.unexpectedValue(state);
                                throw null;
                            }
                            composer.startReplaceableGroup(-1495825173);
                            // The error message is shown as given, in the theme's error colour
                            // with the bodyMedium style.
                            String message = ((ErrorState) state).message;
                            LocalKey theme = dp1.a;
                            TextStyle bodyStyle = ((ThemeValues) composer.consume(theme)).typography.bodyMedium;
                            TextContent.Text(message, null, ((ThemeValues) composer.consume(theme)).colors.errorColor, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                    } else {
                        // Checking row: a row spaced by 12 and centred vertically, holding a
                        // 22-size circular spinner and the checking text.
                        composer.startReplaceableGroup(-1504808632);
                        VerticalAlignment centerVertically = AppConfig.centerVertically;
                        RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(12.0F, new ArrangementAlign((byte) 0)),
                                centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeSupport.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        InteropUtils.set(setMeasurePolicy, composer, rowPolicy);
                        InteropUtils.set(setLocalMap, composer, rowLocalMap);
                        // MathUtils.updateHash is called where the outer column calls the hash
                        // setter and then emitRecomposeMarker. It receives the row's hash, the
                        // composer, the hash setter and the composer again.
                        MathUtils.updateHash(rowHash, composer, setCompositeHash, composer);
                        InteropUtils.set(setModifier, composer, rowModifier);
                        ProgressKt.circularProgress(SizeKt.size(baseModifier, 22.0F), 0L, 2.5F, 0, 0.0F, composer, 390, 58);
                        TextContent.Text(Preconditions2.stringResource(R.string.update_dialog_checking, composer), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.consume(dp1.a)).typography.bodyMedium, composer, 0, 0,
                                131070);
                        // end(true) closes the row node and end(false) then closes this branch's
                        // group; the outer column is closed after the whole if chain.
                        composer.end(true);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1: a box node around the content in value3. Its modifier is value2 with a
                // pointer handler that is built from the state in value1.
                Modifier modifier = (Modifier) value2;
                ActionCallback state = (ActionCallback) value1;
                ComposableLambda content = (ComposableLambda) value3;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object handler = composer.rememberedValue();
                    // The handler has no key, so the one built on the first pass is kept even if a
                    // later instance carries a different value1.
                    if (handler == empty) {
                        handler = new DismissActions(state, (byte) 3);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier withHandler = PointerModifiers.pointerHandler(modifier, (ChannelAction) handler);
                    LayoutPolicy policy = (LayoutPolicy) BoxLayouts.measurePolicy(AppConfig.topStart, true);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, withHandler);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    InteropUtils.set(AppConfig.setMeasurePolicy, composer, policy);
                    InteropUtils.set(AppConfig.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    InteropUtils.set(AppConfig.setCompositeHash, composer, integer);
                    InteropUtils.emitRecomposeMarker(composer);
                    InteropUtils.set(AppConfig.setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kinds 2, 5, 6, 7, 9, 11 and 20 ignore key1. Each forwards its three values to
                // another composable, passing a fixed number through updateChangedFlags as the
                // flags.
                ChannelAction action = (ChannelAction) value2;
                Modifier modifier = (Modifier) value3;
                ContainerContent content = (ContainerContent) value1;
                Composer composer = (Composer) remember;
                ContainerKt.content(action, modifier, content, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                // Kind 3: a button whose ClickActions captures the scope, the state and the
                // controller. It is keyed on the scope and controller instances but not on value1.
                CoroutineScope scope = (CoroutineScope) value2;
                UpdateChecker controller = (UpdateChecker) value3;
                ActionCallback state = (ActionCallback) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new ClickActions(scope, state, controller);
                        composer.updateRememberedValue(action);
                    }
                    ClickHandler onClick = (ClickHandler) action;
                    ComposableLambda cached = ListFactory.joinButtonContent;
                    ComposableLambda content;
                    if (cached == null) {
                        LabelContent builder = new LabelContent((byte) 13);
                        content = ListFactory.joinButtonContent = new ComposableLambda(914054955, false, builder);
                    } else {
                        content = cached;
                    }
                    ResultUtils.button(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4 draws rather than composes: remember is the DrawingScope, key1 is the
                // Float stroke width, value2 is the rectangle, value3 holds the corner radii and
                // value1 the paint. An empty rectangle draws nothing.
                RectBounds rect = (RectBounds) value2;
                CornerRadii corners = (CornerRadii) value3;
                PaintSource paint = (PaintSource) value1;
                DrawingScope drawContext = (DrawingScope) remember;
                float strokeWidth = (Float) key1;
                boolean isEmpty = rect.isEmpty();
                float bottom = rect.bottom;
                float right = rect.right;
                float top = rect.top;
                float left = rect.left;
                if (!isEmpty) {
                    // The width is the stroke rounded up, with negatives taken as 0, and capped at
                    // half the rectangle's width rounded up. Example: a stroke of 3.2 on a
                    // rectangle 100 wide gives min(4, 50) = 4.
                    float min = Math.min((float) Math.ceil(strokeWidth < 0.0F ? 0.0F : strokeWidth),
                            (float) Math.ceil(rect.width() / 2.0F));
                    float width;
                    if (min < 0.0F) {
                        width = 0.0F;
                    } else {
                        width = min;
                    }
                    float halfWidth = width / 2.0F;
                    // Example with rect (0, 0, 100, 40) and width 4: halfWidth is 2, the inset
                    // top-left is (2, 2) and the inset size is (96, 36). A stroke centred on that
                    // outline then reaches out exactly to the rectangle's edges.
                    float insetTop = top + halfWidth;
                    // two floats packed into one long: x in the high bits, y in the low bits
                    long topLeft = (long) Float.floatToRawIntBits(left + halfWidth) << 32
                            | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
                    // The width's bits are widened to long and then shifted left 32, so sign
                    // extension drops out. The height stays an int and is masked with 0xffffffffL
                    // so its sign bits cannot overwrite the width half.
                    long insetWidth = Float.floatToRawIntBits(right - left - width);
                    int insetHeight = Float.floatToRawIntBits(bottom - top - width);
                    long size = insetWidth << 32 | insetHeight & 0xffffffffL;
                    // The stroke covers everything when twice its width exceeds the rectangle's
                    // width. Example: a width of 99 caps the stroke at ceil(49.5) = 50, and 100 >
                    // 99. With a width of exactly 100, the cap of 50 gives 100, which is not
                    // greater, so the stroke path is used.
                    int fillWhole = !(2.0F * width > rect.width()) ? 0 : one;
                    long cornerRadius = corners.cornerRadius;
                    StrokeStyle stroke = new StrokeStyle(width, 0.0F, 0, 0, 30);
                    if (fillWhole != 0) {
                        // When the stroke would cover the whole shape, the full rectangle is
                        // filled with the original corner radius and no stroke style.
                        DrawingScope.drawContent(drawContext, paint, rect.topLeftPacked(), rect.sizePacked(), cornerRadius, null, 240);
                    } else {
                        // The x radius sits in the high 32 bits of cornerRadius. When it is
                        // smaller than halfWidth, for instance a radius of 1 with a width of 4,
                        // the shape is instead filled under a clip built from the rectangle inset
                        // by the full width on every side.
                        if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfWidth) {
                            float clipLeft = left + width;
                            float clipTop = top + width;
                            float clipRight = right - width;
                            float clipBottom = bottom - width;
                            CanvasRecorder drawState = drawContext.getDrawContext();
                            long savedSize = drawState.getSize();
                            // The canvas is saved before clipping. The finally block passes the
                            // size read beforehand to MathUtils.restore, so the save is paired
                            // even if drawing throws.
                            drawState.getCanvas().save();
                            try {
                                ((CanvasRecorder) ((CanvasImpl) drawState.transform).context).getCanvas()
                                        .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                                DrawingScope.drawContent(drawContext, paint, rect.topLeftPacked(), rect.sizePacked(),
                                        cornerRadius, null, 240);
                            } finally {
                                MathUtils.restore(drawState, savedSize);
                            }
                        } else {
                            // Otherwise the inset outline is stroked with its corner radius shrunk
                            // by halfWidth through shrinkCorner, so the stroke's outer curve
                            // follows the original corners.
                            DrawingScope.drawContent(drawContext, paint, topLeft, size,
                                    ModifierUtils.shrinkCorner(halfWidth, cornerRadius), stroke, 208);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // Kind 5 passes a string, a byte array and a click handler on to
                // Layouts.byteContent.
                String text = (String) value2;
                byte[] bytes = (byte[]) value3;
                ClickHandler onClick = (ClickHandler) value1;
                Composer composer = (Composer) remember;
                Layouts.byteContent(text, bytes, onClick, composer, ComposeFlags.updateChangedFlags(385));
                return unit;
            }
            case 6: {
                // Kind 6 renders the content in value1 inside value3's view through the screen
                // host in value2.
                ScreenHost screenHost = (ScreenHost) value2;
                HostView hostView = (HostView) value3;
                ComposableLambda content = (ComposableLambda) value1;
                Composer composer = (Composer) remember;
                screenHost.render(hostView, content, composer, ComposeFlags.updateChangedFlags(521));
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) value2;
                SelectionState selection = (SelectionState) value3;
                ComposableLambda content = (ComposableLambda) value1;
                Composer composer = (Composer) remember;
                ListFactory.selectionList(modifier, selection, content, composer, ComposeFlags.updateChangedFlags(449));
                return unit;
            }
            case 8: {
                // Kind 8: a button that opens value2 using the Context. The action is keyed on the
                // link and the context; value1 is captured but is not a key.
                String link = (String) value2;
                Context context = (Context) value3;
                ActionCallback state = (ActionCallback) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean inputsChanged = composer.changed(link) | composer.changedInstance(context);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new LinkOpenAction(link, context, state);
                        composer.updateRememberedValue(action);
                    }
                    ClickHandler onClick = (ClickHandler) action;
                    ComposableLambda cached = ModifierUtils.linkButtonContent;
                    ComposableLambda content;
                    if (cached == null) {
                        LabelContent builder = new LabelContent((byte) 26);
                        content = ModifierUtils.linkButtonContent = new ComposableLambda(-798928317, false, builder);
                    } else {
                        content = cached;
                    }
                    ResultUtils.button(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                String text = (String) value2;
                ClickHandler onConfirm = (ClickHandler) value3;
                ClickHandler onDismiss = (ClickHandler) value1;
                Composer composer = (Composer) remember;
                Dialogs.confirmDialog(text, onConfirm, onDismiss, composer, ComposeFlags.updateChangedFlags(49));
                return unit;
            }
            case 10: {
                // Kind 10: a save button enabled only when the password passes PasswordHasher's
                // length check and equals the confirmation exactly. A matching pair of valid
                // length enables it; any difference in the confirmation disables it.
                ChannelAction action = (ChannelAction) value2;
                Getter password = (ActionCallback) value1;
                Getter confirmation = (ActionCallback) value3;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer.changed(action);
                    Object handler = composer.rememberedValue();
                    if (actionChanged || handler == empty) {
                        // The submit handler is keyed only on value2 and captures the password
                        // holder itself, so it reads the current password when clicked rather than
                        // the value read on this pass.
                        handler = new SubmitActions(action, password, (byte) 25);
                        composer.updateRememberedValue(handler);
                    }
                    ClickHandler onClick = (ClickHandler) handler;
                    String passwordValue = (String) password.getValue();
                    String confirmationValue = (String) confirmation.getValue();
                    // The length check runs first, so equals is only called once that check has
                    // passed.
                    boolean enabled = PasswordHasher.isValidPasswordLength(passwordValue) && passwordValue.equals(confirmationValue);
                    ComposableLambda cached = ScopeUtils.saveButtonContent;
                    ComposableLambda content;
                    if (cached == null) {
                        ActionButtonContent builder = new ActionButtonContent((byte) 0);
                        content = ScopeUtils.saveButtonContent = new ComposableLambda(2046378530, false, builder);
                    } else {
                        content = cached;
                    }
                    ResultUtils.button(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Kind 12: a row centred vertically that, when value2 is non-null, shows a 34-size
                // avatar, a 10-width spacer and a column with the group title and a subtitle. A
                // null item leaves the row empty behind its own group.
                MemberListItem item = (MemberListItem) value2;
                ClickHandler onClick = (ClickHandler) value3;
                Function2 trailing = (Function2) value1;
                Composer composer = (Composer) remember;
                UiKt.memberItem(item, onClick, trailing, composer, ComposeFlags.updateChangedFlags(57));
                return unit;
            }
            case 12: {
                MemberListItem item = (MemberListItem) value2;
                String channelName = (String) value3;
                ChannelInfo channel = (ChannelInfo) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment centerVertically = AppConfig.centerVertically;
                    RowPolicy rowPolicy = RowLayout.policy(Layouts.horizontalStart, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2Key setMeasurePolicy = AppConfig.setMeasurePolicy;
                    InteropUtils.set(setMeasurePolicy, composer, rowPolicy);
                    Function2Key setLocalMap = AppConfig.setLocalMap;
                    InteropUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    Function2Key setCompositeHash = AppConfig.setCompositeHash;
                    InteropUtils.set(setCompositeHash, composer, integer);
                    InteropUtils.emitRecomposeMarker(composer);
                    Function2Key setModifier = AppConfig.setModifier;
                    InteropUtils.set(setModifier, composer, materialized);
                    if (item != null) {
                        composer.startReplaceableGroup(-1940305295);
                        Avatars.avatar(item, 34.0F, null, composer, 56);
                        ComposeFlags.spacer(composer, SizeKt.width(10.0F));
                        ColumnPolicy columnPolicy = ColumnLayout.policy(Layouts.verticalTop, AppConfig.start, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeSupport.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        InteropUtils.set(setMeasurePolicy, composer, columnPolicy);
                        InteropUtils.set(setLocalMap, composer, columnLocalMap);
                        MathUtils.updateHash(columnHash, composer, setCompositeHash, composer);
                        InteropUtils.set(setModifier, composer, columnModifier);
                        TextContent.Text(item.group.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0,
                                24960, 241662);
                        String subtitle = Preconditions2.stringResource(R.string.group_channel_top_subtitle,
                                new Object[]{channelName, channel != null ? channel.members.size() : 1}, composer);
                        LocalKey theme = dp1.a;
                        TextStyle smallStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                        TextContent.Text(subtitle, null, ((ThemeValues) composer.consume(theme)).colors.mutedText, 0L, null, null, 0L,
                                null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
                        // end(true) closes the inner column node, end(false) the item group, and
                        // the end(true) after the if chain closes the row.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1939365437);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Kind 13: a column around value1. Its modifier is value2 with vertical padding of
                // 8, then a Max intrinsic height, then the padding in value3, applied in that
                // order.
                Modifier modifier = (Modifier) value2;
                SizeSpec padding = (SizeSpec) value3;
                ComposableLambda content = (ComposableLambda) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier sized = SizeKt.padding(
                            ComposeSupport.intrinsicHeight(Layouts.paddingOf(modifier, 0.0F, 8.0F, 1), IntrinsicMode.Max), padding);
                    ColumnPolicy columnPolicy = ColumnLayout.policy(Layouts.verticalTop, AppConfig.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, sized);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    InteropUtils.set(AppConfig.setMeasurePolicy, composer, columnPolicy);
                    InteropUtils.set(AppConfig.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    InteropUtils.set(AppConfig.setCompositeHash, composer, integer);
                    InteropUtils.emitRecomposeMarker(composer);
                    InteropUtils.set(AppConfig.setModifier, composer, materialized);
                    // The content is called with LayoutScope.INSTANCE as the receiver ahead of the
                    // composer, unlike the box branches, which pass only the composer.
                    content.invoke(LayoutScope.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) value2;
                FrameHolder frame = (FrameHolder) value3;
                AnimationTarget target = (AnimationTarget) value1;
                // Kind 14 is not a composable call: remember carries the Float target position and
                // key1 is ignored. Each call launches a new coroutine in value2's scope running a
                // PositionAnimator with value3 and value1.
                float position = (Float) remember;
                CoroutineBuilders.launch(scope, null, null, new PositionAnimator(position, frame, target, null), 3);
                return unit;
            }
            case 15: {
                // Kind 15: a confirm button enabled when the first flag is true and the second is
                // false. Both are unboxed, so either holding null would throw.
                Getter enabledState = (ActionCallback) value1;
                Getter busyState = (ActionCallback) value2;
                ActionCallback state = (ActionCallback) value3;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = (Boolean) enabledState.getValue() && !(Boolean) busyState.getValue();
                    Object action = composer.rememberedValue();
                    // The VisibilityActions handler has no key, so the first one built at this
                    // place is kept for later passes.
                    if (action == empty) {
                        action = new VisibilityActions(state, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    ClickHandler onClick = (ClickHandler) action;
                    ComposableLambda cached = ListFactory.confirmContent;
                    ComposableLambda content;
                    if (cached == null) {
                        ContentBuilder builder = new ContentBuilder((byte) 0);
                        content = ListFactory.confirmContent = new ComposableLambda(-1464009480, false, builder);
                    } else {
                        content = cached;
                    }
                    ResultUtils.button(onClick, null, enabled, null, null, null, content, composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                return renderNameField(remember, key1);
            }
            case 17: {
                // Kind 17: remember is the Float target. The gap between the target and
                // holder.offset is turned into an offset, dispatched to the scroller, and whatever
                // the scroller consumed is added back to holder.offset.
                OffsetHolder holder = (OffsetHolder) value2;
                ScrollScale scale = (ScrollScale) value3;
                AnimatableHolder animatable = (AnimatableHolder) value1;
                float target = (Float) remember;
                long delta = scale.toOffset(scale.reverse(target - holder.offset));
                ScrollScale scroller = animatable.scrollerState;
                // reverse is applied on the way in and again on the way out, so consumed is in the
                // same units as target and holder.offset. Example: an offset of 10 and a target of
                // 25 ask for 15; if all of it is consumed, the offset becomes 25, and if only part
                // is consumed, the offset moves by that part.
                float consumed = scale.reverse(scale.toFloat(scroller.dispatchScroll(scroller.scrollScope, delta, 1)));
                holder.offset += consumed;
                return unit;
            }
            case 18: {
                return renderPair(remember, key1);
            }
            case 19: {
                return renderVersionLabel(remember, key1);
            }
            case 20: {
                // Kind 20 passes a byte array and the confirm and dismiss handlers on to
                // UiHelpers.byteArrayContent.
                byte[] bytes = (byte[]) value2;
                ClickHandler onConfirm = (ClickHandler) value3;
                ClickHandler onDismiss = (ClickHandler) value1;
                Composer composer = (Composer) remember;
                UiHelpers.byteArrayContent(bytes, onConfirm, onDismiss, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                return renderContainer(remember, key1);
            }
            case 22: {
                return renderStatusSection(remember, key1);
            }
            default: {
                // Default kind: registers two host effects on binding.host and then renders the
                // content in value1 through the screen host in value3.
                HostBinding binding = (HostBinding) value2;
                ScreenHost screenHost = (ScreenHost) value3;
                ComposableLambda content = (ComposableLambda) value1;
                Composer composer = (Composer) remember;
                int changed = (Integer) key1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HostView view = binding.host;
                    // Each HostCallback, one built with byte 0 and one with byte 1, is rebuilt
                    // when the binding instance changes. Each is then passed to rememberEffect
                    // with the host view as its key.
                    boolean bindingChanged = composer.changedInstance(binding);
                    Object callback = composer.rememberedValue();
                    if (bindingChanged || callback == empty) {
                        callback = new HostCallback(binding, null, (byte) 0);
                        composer.updateRememberedValue(callback);
                    }
                    Function2 attach = (Function2) callback;
                    Class hostClass = HostView.HOST_CLASS;
                    ComposeUtils.rememberEffect((BlockFunction) attach, composer, view);
                    // The changed check is repeated for the second callback because it reads its
                    // own slot; reusing the first result would skip a slot and misalign the ones
                    // after it.
                    boolean bindingChangedAgain = composer.changedInstance(binding);
                    Object secondCallback = composer.rememberedValue();
                    if (bindingChangedAgain || secondCallback == empty) {
                        secondCallback = new HostCallback(binding, null, (byte) 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    ComposeUtils.rememberEffect((BlockFunction) secondCallback, composer, view);
                    screenHost.render(view, content, composer, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 4 drawing variant, storing the rectangle, the corner radii and the paint
     * under the names invoke reads for that kind.
     */
    public UpdateDialogLambda(ClientConfig config, RectBounds rect, CornerRadii corners, PaintSource paint) {
        this.kind = 4;
        this.value2 = rect;
        this.value3 = corners;
        this.value1 = paint;
    }

    /**
     * Builds the kind 21 variant: value1 is the state that renderContainer wraps in a
     * StateProperty, value2 the ContainerState and value3 the child content.
     */
    public UpdateDialogLambda(ActionCallback state, ContainerScope scope, ContainerState containerState, ComposableLambda content) {
        this.kind = 21;
        this.value1 = state;
        this.value2 = containerState;
        this.value3 = content;
    }

    /**
     * Generic builder where the caller supplies the kind. The captured state always lands in
     * value1, first in value2 and second in value3.
     */
    public UpdateDialogLambda(Object first, ActionCallback state, Object second, byte kind) {
        this.kind = kind;
        this.value2 = first;
        this.value1 = state;
        this.value3 = second;
    }

    /**
     * Builder with a caller-given kind in which the callback is stored as value1 and the two other
     * objects as value2 and value3.
     */
    public UpdateDialogLambda(Object first, Object second, Invokable2 callback, int flags, byte kind) {
        this.kind = kind;
        this.value2 = first;
        this.value3 = second;
        this.value1 = callback;
    }

    /**
     * Most general builder: the caller supplies the kind, and the arguments are stored as value2,
     * value3 and value1 in the order given. It must match the casts of that kind's branch.
     */
    public UpdateDialogLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.value2 = first;
        this.value3 = second;
        this.value1 = third;
    }
}
