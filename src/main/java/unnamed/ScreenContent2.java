/*
 * Renders one of six UI sections through a single invoke entry point, with the section chosen by
 * the kind byte fixed at construction. Each constructor stores its six arguments in the same six
 * Object fields, and the matching switch branch in invoke casts them back, so what a field holds
 * depends on kind. Every branch reads the first invoke argument as a layout scope, the second as a
 * gx0 and the third as an Integer flag word, then emits nested layouts, text and buttons and
 * returns ha3.a. Click handlers are built only when a dependency check returns true or M yields
 * the ComposerKeys.DEFAULT_OBSERVER sentinel, and each new handler is passed to g0.
 */
package unnamed;

import android.content.Context;

import com.valleto.p2p.R;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

// Composable content lambda; kind selects which section is rendered.
public final class ScreenContent2 implements gw0 {
    /**
     * Picks the switch branch in invoke: 0 the user detail column, 1 the mute row, 2 the contact
     * action panel, 3 the profile image and name form, 4 the sheet or fallback box, and any other
     * value the connection-state grid items. The constructors fix kinds 0, 1, 2 and 4; kind 3 and
     * the grid branch are reached only through the constructor that takes the byte.
     */
    public final byte kind;
    /**
     * Holds a PairFingerprint for kind 0, a MemberListItem for 1, a ChatModel for 2, a
     * DispatchedRoute for 3, a GroupSelectionState for 4 and a List of grid entries for any other
     * kind.
     */
    public final Object model;
    /**
     * Holds an ActionCallback for kinds 0, 2, 3, 4 and the grid branch, but the byte[] group key
     * for kind 1, so invoke casts it differently per branch.
     */
    public final Object state;
    /**
     * Holds a String for kinds 0 to 2, a PermissionLauncher for 3, an ActionCallback for 4 and a
     * WalkieRepository for the grid branch.
     */
    public final Object title;
    /**
     * Holds a String for kind 0, a CoroutineScope for 1, a ContactEntry for 2, an ActionCallback
     * with the name text for 3, a PermissionLauncher for 4 and an ActionCallback for the grid
     * branch.
     */
    public final Object data;
    /**
     * Holds a ContactPresence for kind 0, a WalkieRepository for 1, an ActionCallback for 2 and 3,
     * and an ActionHandler for 4 and the grid branch.
     */
    public final Object callback;
    /**
     * Holds an Android Context for kinds 0 to 2 and an ActionCallback for 3, 4 and the grid
     * branch; for the last three it is not a Context despite the name.
     */
    public final Object context;


    /**
     * Kind 0 setup; the arguments are not stored in parameter order: presence goes to callback,
     * str2 to data and dialogState to state, and invoke case 0 reads them back from exactly those
     * fields.
     */
    public ScreenContent2(PairFingerprint pair, String str, ContactPresence presence, Context context, String str2, ActionCallback dialogState) {
        this.kind = (byte) 0;
        this.model = pair;
        this.title = str;
        this.callback = presence;
        this.context = context;
        this.data = str2;
        this.state = dialogState;
    }

    /**
     * Kind 1 setup; the coroutine scope is kept in data, the repository in callback and the group
     * key array in state, stored as the given reference.
     */
    public ScreenContent2(MemberListItem member, CoroutineScope scope, Context context, String str, WalkieRepository repository, byte[] groupKey) {
        this.kind = (byte) 1;
        this.model = member;
        this.data = scope;
        this.context = context;
        this.title = str;
        this.callback = repository;
        this.state = groupKey;
    }

    /**
     * Kind 2 setup; the first ActionCallback goes to state and the second to callback, and invoke
     * case 2 relies on that order when it wires the content lambda and the profile button.
     */
    public ScreenContent2(ChatModel model, Context context, ActionCallback actionCallback, ContactEntry item, String str, ActionCallback actionCallback2) {
        this.kind = (byte) 2;
        this.model = model;
        this.context = context;
        this.state = actionCallback;
        this.data = item;
        this.title = str;
        this.callback = actionCallback2;
    }

    /**
     * Takes kind from b, so this is the only path to kind 3 and the grid branch. The casts in
     * invoke expect this layout: for b equal to 3, model must be a DispatchedRoute and title a
     * PermissionLauncher; for any value above 4 or negative, model must be a List and title a
     * WalkieRepository. A mismatched type makes the cast throw ClassCastException when invoke
     * runs, not here.
     */
    public ScreenContent2(Object model, Object title, ActionCallback firstState, ActionCallback secondState, Object callback, ActionCallback thirdState, byte b) {
        this.kind = b;
        this.model = model;
        this.title = title;
        this.state = firstState;
        this.data = secondState;
        this.callback = callback;
        this.context = thirdState;
    }

    /**
     * Kind 4 setup; itemState lands in title and actionTarget in data, and invoke case 4 hands
     * them on to the sheet content and the fallback content.
     */
    public ScreenContent2(GroupSelectionState selectionState, ActionCallback visibleState, ActionCallback itemState, PermissionLauncher actionTarget, ActionHandler handler, ActionCallback extraState) {
        this.kind = (byte) 4;
        this.model = selectionState;
        this.state = visibleState;
        this.title = itemState;
        this.data = actionTarget;
        this.callback = handler;
        this.context = extraState;
    }

    /**
     * Every branch follows the same order: cast the fields for its kind, cast the three arguments,
     * run the flag test, then either emit its layout or call S, and finally return ha3.a.
     */
    @Override
    public final Object invoke(Object overlay, Object composer, Object changed) {
        byte b = this.kind;
        // Shared modifier root for the spacers, the semantics modifier in kind 1, the pick area in
        // kind 3 and the sheet modifier in kind 4.
        AlignmentKeys baseModifier = AlignmentKeys.alignment;
        switch (b) {
            case 0: {
                PairFingerprint pair = (PairFingerprint) this.model;
                String str = (String) this.title;
                ContactPresence presence = (ContactPresence) this.callback;
                Context context = (Context) this.context;
                String str2 = (String) this.data;
                ActionCallback callback = (ActionCallback) this.state;
                ComposeScope boxScope = (ComposeScope) overlay;
                gx0 composer2 = (gx0) composer;
                int intValue = ((Integer) changed).intValue();
                // The returned class is unused; the call only dereferences the scope, so a null
                // first argument throws NullPointerException before anything is emitted. The other
                // branches do the same with their scope.
                boxScope.getClass();
                // The second argument is true unless bit 4 is set while bit 0 is clear: changed 16
                // gives 16 != 16, false, while 17 and 0 give true. When P returns false the branch
                // only calls S.
                if (composer2.P(intValue & 1, (intValue & 17) != 16)) {
                    // Outer column with 10-unit spacing between children and AppConfig.j0
                    // alignment.
                    ColumnPolicy columnMeasurePolicy = Layouts.a(new SpacingSpec(10.0f, new CoroutineIntrinsics((byte) 0)), AppConfig.j0, composer2, 54);
                    // The long U is folded to an int by Long.hashCode, which XORs its high and low
                    // 32 bits; the int is written under the AppConfig.x0 key below, and the same
                    // step comes before each nested layout.
                    int p3hashCode = Long.hashCode(composer2.U);
                    DefaultSpec currentCompositionLocalMap = composer2.l();

                    sr1 materializeModifier = ComposeSupport.A(composer2, mt2.a);
                    NodeKeys.j.getClass();
                    // The a0 call and the T test, choosing k with Controller.M0 or j0, come before
                    // the four InteropUtils.B writes; every nested layout in this class repeats
                    // the sequence and is matched by one later p(true), so adding or moving a
                    // layout needs its own close call.
                    composer2.a0();
                    if (composer2.T) {
                        composer2.k(Controller.M0);
                    } else {
                        composer2.j0();
                    }
                    // The writes go in a fixed order: measure policy under w0, the l() result
                    // under v0, the hash under x0, then the materialized modifier under u0. At the
                    // outer level InteropUtils.z runs between x0 and u0, while the nested levels
                    // pass the hash through MathUtils.q instead.
                    InteropUtils.B(AppConfig.w0, composer2, columnMeasurePolicy);

                    InteropUtils.B(AppConfig.v0, composer2, currentCompositionLocalMap);
                    Integer hashBoxed = p3hashCode;
                    InteropUtils.B(AppConfig.x0, composer2, hashBoxed);
                    InteropUtils.z(composer2);
                    InteropUtils.B(AppConfig.u0, composer2, materializeModifier);

                    // Avatar-style call with the pair's name, the str title field and size 72.
                    b7.q(pair.name, str, 72.0f, 0L, 0L, null, 0L, composer2, 384, 120);
                    TextKtCall:
                    {
                        // The label has no break, so the block runs once like plain statements;
                        // the name is styled with the b.f style from the ContactDialog.a theme
                        // lookup.
                        k53.b(pair.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bp1) composer2.j(ContactDialog.a)).b.f, composer2, 0, 0, 131070);
                    }

                    // 4-unit spacer between the name and the user id section.
                    ComposeStringResources.h(composer2, mt2.c(baseModifier, 4.0f));

                    // Inner column with b7.g arrangement and AppConfig.i0 alignment, nested inside
                    // the outer column.
                    ColumnPolicy columnMeasurePolicy2 = Layouts.a(b7.g, AppConfig.i0, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.U);
                    DefaultSpec currentCompositionLocalMap2 = composer2.l();

                    sr1 materializeModifier2 = ComposeSupport.A(composer2, mt2.a);
                    composer2.a0();
                    if (composer2.T) {
                        composer2.k(Controller.M0);
                    } else {
                        composer2.j0();
                    }
                    InteropUtils.B(AppConfig.w0, composer2, columnMeasurePolicy2);

                    InteropUtils.B(AppConfig.v0, composer2, currentCompositionLocalMap2);
                    MathUtils.q(hashCode2, composer2, AppConfig.x0, composer2);
                    InteropUtils.B(AppConfig.u0, composer2, materializeModifier2);

                    // The label text and its style b.n come from resources and the theme; the
                    // color a.s is passed as the third argument.
                    String userIdLabel = StateFactory.W(R.string.detail_user_id, composer2);
                    b63 labelStyle = ((bp1) composer2.j(ContactDialog.a)).b.n;
                    k53.b(userIdLabel, null, ((bp1) composer2.j(ContactDialog.a)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, labelStyle, composer2,
                            0, 0, 131066);

                    // Row holding the id value and the two action buttons.
                    RowPolicy rowMeasurePolicy = RowLayouts.a(b7.e, AppConfig.g0, composer2, 48);

                    int hashCode3 = Long.hashCode(composer2.U);
                    DefaultSpec currentCompositionLocalMap3 = composer2.l();
                    sr1 materializeModifier3 = ComposeSupport.A(composer2, mt2.a);
                    composer2.a0();
                    if (composer2.T) {
                        composer2.k(Controller.M0);
                    } else {
                        composer2.j0();
                    }

                    InteropUtils.B(AppConfig.w0, composer2, rowMeasurePolicy);
                    InteropUtils.B(AppConfig.v0, composer2, currentCompositionLocalMap3);
                    MathUtils.q(hashCode3, composer2, AppConfig.x0, composer2);
                    InteropUtils.B(AppConfig.u0, composer2, materializeModifier3);

                    // The id comes from the presence object, not the pair; WeightSpec(1.0f, true)
                    // lets it take the row width the buttons do not need.
                    String userId = presence.userId;
                    b63 valueStyle = ((bp1) composer2.j(ContactDialog.a)).b.h;
                    k53.b(userId, new WeightSpec(1.0f, true), 0L, 0L, null, LambdaFactoryB.c, 0L, null, 0L, 0, false, 0, 0,
                        valueStyle,
                            composer2, 0, 0, 130940);

                    // Bitwise | instead of || makes all three checks run on every pass, even when
                    // an earlier one is already true.
                    boolean changedInvalidated = composer2.h(context) | composer2.h(presence) | composer2.f(str2);

                    Object copyAction = composer2.M();
                    if (changedInvalidated || copyAction == ComposerKeys.DEFAULT_OBSERVER) {
                        // AnimationClock gets context, presence and str2 with selector byte 4; the
                        // grid and kind 2 branches build it with other bytes.
                        copyAction = new AnimationClock(context, presence, str2, (byte) 4);
                        composer2.g0(copyAction);
                    }
                    ClickHandler modifier2 = (ClickHandler) copyAction;
                    // Created on first use and stored in the static DetailSingletons.n0, so later
                    // calls from any instance reuse the same g50.
                    g50 composableLambda = DetailSingletons.n0;
                    if (composableLambda == null) {
                        LabeledTextComposable labeledTextComposable = new LabeledTextComposable((byte) 24);
                        composableLambda = DetailSingletons.n0 = new g50(-811540106, false, labeledTextComposable);
                    }
                    ResultUtils.i(modifier2, null, false, null, null, null, composableLambda, composer2, 805306368, 510);


                    // Built only when M yields the sentinel; no dependency check is made, so a
                    // different callback on a later pass does not by itself produce a new
                    // StateClickAction.
                    Object closeAction = composer2.M();
                    if (closeAction == ComposerKeys.DEFAULT_OBSERVER) {
                        closeAction = new StateClickAction(callback, (byte) 14);
                        composer2.g0(closeAction);
                    }
                    ClickHandler closeHandler = (ClickHandler) closeAction;
                    // Same lazy static pattern with DetailSingletons.o0 and selector 25.
                    g50 closeLambda = DetailSingletons.o0;

                    if (closeLambda == null) {
                        LabeledTextComposable labeledTextComposable2 = new LabeledTextComposable((byte) 25);
                        closeLambda = DetailSingletons.o0 = new g50(-166177171, false, labeledTextComposable2);
                    }
                    ResultUtils.i(closeHandler, null, false, null, null, null, closeLambda, composer2,
                            805306374, 510);

                    // The three closes match the row, the inner column and the outer column in
                    // that order.
                    composer2.p(true);

                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return ha3.a;
            }
            case 1: {
                MemberListItem member = (MemberListItem) this.model;
                CoroutineScope channel = (CoroutineScope) this.data;
                Context context2 = (Context) this.context;
                String str3 = (String) this.title;
                WalkieRepository repository = (WalkieRepository) this.callback;
                byte[] groupKey = (byte[]) this.state;
                ComposeScope columnScope = (ComposeScope) overlay;
                gx0 composer3 = (gx0) composer;
                // Unboxing the Integer throws NullPointerException if changed is null.
                int i2 = (Integer) changed;

                    columnScope.getClass();
                    // Same bit test as kind 0: the content is skipped only when bit 4 is set and
                    // bit 0 clear.
                    if (composer3.P(i2 & 1, (i2 & 17) != 16)) {

                        // Resolved before any layout so the same string serves as the visible
                        // title and as the semantics label built further down.
                        String W2 = StateFactory.W(R.string.group_mute, composer3);
                        // Outer row: a text column on the left, the mute control on the right.
                        RowPolicy rowMeasurePolicy = RowLayouts.a(b7.e, AppConfig.g0, composer3, 48);
                        int hashCode4 = Long.hashCode(composer3.U);
                        DefaultSpec currentCompositionLocalMap4 = composer3.l();
                        sr1 materializeModifier5 = ComposeSupport.A(composer3, mt2.a);
                        NodeKeys.j.getClass();
                        composer3.a0();
                        if (composer3.T) {
                            composer3.k(Controller.M0);
                        } else {
                            composer3.j0();
                        }
                        InteropUtils.B(AppConfig.w0, composer3, rowMeasurePolicy);

                        InteropUtils.B(AppConfig.v0, composer3, currentCompositionLocalMap4);
                        Integer hashBoxed = hashCode4;
                        InteropUtils.B(AppConfig.x0, composer3, hashBoxed);
                        InteropUtils.z(composer3);
                        InteropUtils.B(AppConfig.u0, composer3, materializeModifier5);
                        // The text column takes the row's free width through WeightSpec(1.0f,
                        // true), with the extra numeric padding arguments, so the trailing control
                        // keeps its own size.
                        sr1 materializeModifier6 = b7.W(new WeightSpec(1.0f, true), 0.0f, 0.0f, 8.0f, 11);
                        ColumnPolicy columnMeasurePolicy = Layouts.a(b7.g, AppConfig.i0, composer3, 0);
                        int hashCode5 = Long.hashCode(composer3.U);
                        DefaultSpec currentCompositionLocalMap5 = composer3.l();
                        sr1 materializeModifier7 = ComposeSupport.A(composer3, materializeModifier6);
                        composer3.a0();
                        if (composer3.T) {
                            composer3.k(Controller.M0);
                        } else {
                            composer3.j0();
                        }
                        InteropUtils.B(AppConfig.w0, composer3, columnMeasurePolicy);

                        InteropUtils.B(AppConfig.v0, composer3, currentCompositionLocalMap5);
                        MathUtils.q(hashCode5, composer3, AppConfig.x0, composer3);
                        InteropUtils.B(AppConfig.u0, composer3, materializeModifier7);
                        // One theme key reused for the three style and color lookups of the title
                        // and hint.
                        ComposeLocalKey ld2 = ContactDialog.a;

                        k53.b(W2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,  ((bp1) composer3.j(ld2)).b.h,
                                composer3, 0, 0, 131070);

                        // The hint uses style b.l and the muted color a.s, which the title does
                        // not.
                        String W22 = StateFactory.W(R.string.group_mute_hint, composer3);
                        b63 hintStyle = ((bp1) composer3.j(ld2)).b.l;
                        k53.b(W22, null, ((bp1) composer3.j(ld2)).a.s, 0L,  null, null, 0L, null, 0L, 0, false, 0,
                                0,  hintStyle,
                                composer3, 0, 0, 131066);

                        // Closes the text column so the control below is placed in the outer row.
                        composer3.p(true);
                        // Read from the member on every pass and passed as the control's current
                        // value.
                        boolean muted = member.settings.muted;

                        // All five checks run because of |, so the action is rebuilt when any of
                        // scope, context, title string, repository or key array differs.
                        boolean changedInvalidated = composer3.h(channel) | composer3.h(context2) | composer3.f(str3) | composer3.h(repository) | composer3.h(groupKey);

                        Object muteAction = composer3.M();
                        if (changedInvalidated || muteAction == ComposerKeys.DEFAULT_OBSERVER) {
                            // MuteChangeAction captures the repository, the group key, the scope,
                            // the context and str3 for use when the control changes.
                            muteAction = new MuteChangeAction(repository, groupKey, channel, context2, str3);
                            composer3.g0(muteAction);
                        }
                        ChannelAction rv2 = (ChannelAction) muteAction;
                        // The semantics object depends only on the resolved title; a different
                        // string gives a new LabelSemantics with selector 5.
                        boolean titleChanged = composer3.f(W2);

                        Object semanticsAction = composer3.M();
                        if (titleChanged || semanticsAction == ComposerKeys.DEFAULT_OBSERVER) {
                            semanticsAction = new LabelSemantics(W2, (byte) 5);
                            composer3.g0(semanticsAction);
                        }
                        // CoroutineBuilders.c receives the muted value, the change action and a
                        // modifier built by ClickableLambda.a from the base modifier and the
                        // semantics action.
                        CoroutineBuilders.c(muted, rv2, ClickableLambda.a(baseModifier, false, (ChannelAction) semanticsAction), false, null, composer3, 0, 120);
                        // Closes the outer row.
                        composer3.p(true);
                    } else {
                        composer3.S();
                    }
                return ha3.a;
            }

            case 2: {
                ChatModel chatCallback = (ChatModel) this.model;
                Context context3 = (Context) this.context;
                ActionCallback callback2 = (ActionCallback) this.state;
                ContactEntry contactCallback = (ContactEntry) this.data;
                String str4 = (String) this.title;
                ActionCallback callback3 = (ActionCallback) this.callback;

                    SizeSpec padding = (SizeSpec) overlay;
                    gx0 composer4 = (gx0) composer;
                    // The padding scope and flag word feed the bit test below.
                    int flags = (Integer) changed;

                        padding.getClass();

                        // If neither bit 1 nor bit 2 is set, one is filled in from f(padding): 4
                        // when it returns true, 2 otherwise. With changed 0 and f true the word
                        // becomes 4, and 4 & 19 is 0, so the second P argument is true; with
                        // changed 18 the fill is skipped since 18 & 6 is 2, and 18 & 19 equals 18,
                        // so it is false.
                        if ((flags & 6) == 0) {
                            flags |= composer4.f(padding) ? 4 : 2;
                        }

                        if (composer4.P(flags & 1, (flags & 19) != 18)) {
                            // The incoming padding is applied by b7.R to mt2.b, then b7.T adds 20
                            // and 16, and ResultUtils.q0 combines the result with ResultUtils.e0
                            // of the composer.
                            sr1 overlayModifier3 = ResultUtils.q0(b7.T(b7.R(mt2.b, padding), 20.0f, 16.0f), ResultUtils.e0(composer4));

                            // Column with 16-unit spacing between the header card, the button row
                            // and the launcher card.
                            ColumnPolicy columnMeasurePolicy = Layouts.a(new SpacingSpec(16.0f, new CoroutineIntrinsics((byte) 0)), AppConfig.j0, composer4, 54);

                            int p2hashCode = Long.hashCode(composer4.U);

                            DefaultSpec activeUpdater = composer4.l();

                            sr1 cachedUpdater = ComposeSupport.A(composer4, overlayModifier3);

                            NodeKeys.j.getClass();

                            composer4.a0();

                            if (composer4.T) {
                                composer4.k(Controller.M0);
                            } else {
                                composer4.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer4, columnMeasurePolicy);

                            InteropUtils.B(AppConfig.v0, composer4, activeUpdater);

                            Integer hashBoxed = p2hashCode;
                            InteropUtils.B(AppConfig.x0, composer4, hashBoxed);
                            InteropUtils.z(composer4);

                            InteropUtils.B(AppConfig.u0, composer4, cachedUpdater);

                            // The first card's content is a ComposeContentLambda over the chat
                            // model, context and first callback, wrapped by ComposeSupport.D with
                            // its own key.
                            b7.r(null, 0L, 0L, null, ComposeSupport.D(-755814552, new ComposeContentLambda(chatCallback, context3, callback2, (byte) 1),
                                    composer4), composer4, 24576, 15);

                            // Row with 12-unit spacing for the two buttons.
                            RowPolicy rowMeasurePolicy = RowLayouts.a(new SpacingSpec(12.0f, new CoroutineIntrinsics((byte) 0)), AppConfig.f0, composer4, 6);

                            int p3hashCode = Long.hashCode(composer4.U);

                            DefaultSpec buttonModifier = composer4.l();
                            sr1 rowModifier = ComposeSupport.A(composer4, mt2.a);

                            composer4.a0();

                            if (composer4.T) {
                                composer4.k(Controller.M0);
                            } else {
                                composer4.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer4, rowMeasurePolicy);

                            InteropUtils.B(AppConfig.v0, composer4, buttonModifier);

                            MathUtils.q(p3hashCode, composer4, AppConfig.x0, composer4);

                            InteropUtils.B(AppConfig.u0, composer4, rowModifier);

                            // Both buttons get the same 14-unit shape and WeightSpec(1.0f, true)
                            // with height 50, so two weights of 1 split the row width left after
                            // the 12-unit gap evenly.
                            RoundShape materializeModifier12 = CornerShapes.a(14.0f);

                            sr1 materializeModifier13 = mt2.c(new WeightSpec(1.0f, true), 50.0f);

                            // The share-style action is rebuilt when the context, the contact
                            // entry or the title string differs; selector 12 picks its
                            // AnimationClock behaviour.
                            boolean changedInvalidated3 = composer4.h(context3) | composer4.h(contactCallback) | composer4.f(str4);
                            Object shareAction = composer4.M();

                            if (changedInvalidated3 || shareAction == ComposerKeys.DEFAULT_OBSERVER) {
                                shareAction = new AnimationClock(context3, contactCallback, str4, (byte) 12);
                                composer4.g0(shareAction);
                            }
                            ClickHandler modifier3 = (ClickHandler) shareAction;

                            // Lazy static content for the first button, stored in ResultUtils.E.
                            g50 composableLambda3 = ResultUtils.E;
                            if (composableLambda3 == null) {
                                ActionButtonContent actionButtonContent = new ActionButtonContent((byte) 25);
                                composableLambda3 = ResultUtils.E = new g50(-473045560, false, actionButtonContent);
                            }
                            ResultUtils.e(modifier3, materializeModifier13, false, materializeModifier12, null, null, null, composableLambda3, composer4,
                                    805306368, 500);

                            RoundShape currentCompositionLocalMap8 = CornerShapes.a(14.0f);

                            sr1 materializeModifier16 = mt2.c(new WeightSpec(1.0f, true), 50.0f);

                            // Only the sentinel is checked, so ProfileAction keeps the first
                            // callback3 it was built with until M yields the sentinel again.
                            Object profileAction = composer4.M();

                            if (profileAction == ComposerKeys.DEFAULT_OBSERVER) {
                                profileAction = new ProfileAction(callback3, (byte) 28);
                                composer4.g0(profileAction);
                            }
                            ClickHandler profileHandler = (ClickHandler) profileAction;

                            g50 composableLambda5 = ResultUtils.F;
                            if (composableLambda5 == null) {
                                ActionButtonContent actionButtonContent4 = new ActionButtonContent((byte) 26);
                                composableLambda5 = ResultUtils.F = new g50(-1114780858, false, actionButtonContent4);
                            }
                            // The second button goes through ResultUtils.a rather than
                            // ResultUtils.e and takes its content from the lazily created
                            // ResultUtils.F.
                            ResultUtils.a(profileHandler, materializeModifier16, false, currentCompositionLocalMap8, null, null, null, null, composableLambda5, composer4, 805306374, 500);

                            // Closes the button row; the launcher card that follows sits in the
                            // column, colored with theme color a.G and showing
                            // ActionLauncherContent for the contact entry.
                            composer4.p(true);
                            b7.r(null, ((bp1) composer4.j(ContactDialog.a)).a.G, 0L, null, ComposeSupport.D(1699135839, new ActionLauncherContent(contactCallback, (byte) 7), composer4), composer4, 24576, 13);
                            // Closes the outer column.
                            composer4.p(true);
                        } else {
                            composer4.S();
                        }

                return ha3.a;
            }
            case 3: {
                DispatchedRoute profileModel = (DispatchedRoute) this.model;
                PermissionLauncher imagePicker = (PermissionLauncher) this.title;
                ActionCallback callback5 = (ActionCallback) this.state;
                ActionCallback callback6 = (ActionCallback) this.data;
                // The ActionCallback casts are assigned to Getter, so ActionCallback must be a
                // Getter subtype for this to compile.
                Getter imageState = (ActionCallback) this.callback;
                Getter errorState = (ActionCallback) this.context;

                    ComposeScope columnScope = (ComposeScope) overlay;
                    gx0 composer5 = (gx0) composer;
                    int flags = (Integer) changed;
                        columnScope.getClass();
                        if (composer5.P(flags & 1, (flags & 17) != 16)) {
                            // Header row: image box on the left, pick and remove buttons in a
                            // column on the right.
                            RowPolicy headerPolicy = RowLayouts.a(new SpacingSpec(12.0f, new CoroutineIntrinsics((byte) 0)), AppConfig.g0, composer5, 54);

                            int editState = Long.hashCode(composer5.U);

                            DefaultSpec modifierState = composer5.l();

                            sr1 eventModifier = ComposeSupport.A(composer5, mt2.a);
                            NodeKeys.j.getClass();
                            composer5.a0();

                            if (composer5.T) {
                                composer5.k(Controller.M0);
                            } else {
                                composer5.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer5, headerPolicy);

                            InteropUtils.B(AppConfig.v0, composer5, modifierState);

                            Integer hashBoxed = editState;
                            InteropUtils.B(AppConfig.x0, composer5, hashBoxed);
                            InteropUtils.z(composer5);

                            InteropUtils.B(AppConfig.u0, composer5, eventModifier);

                            // The resource string is passed with RoleValue(0) into the clickable
                            // modifier of the image area.
                            String pickerText = StateFactory.W(R.string.profile_image_pick, composer5);
                            sr1 pickModifier = ObjectUtils.n(baseModifier, CornerShapes.a);
                            // Every control in this form, the image area, the pick button, the
                            // remove button and submit, is enabled only while callback5 holds
                            // false.
                            boolean enabled = !(Boolean) callback5.getValue();

                            RoleValue role = new RoleValue(0);
                            // The image area uses PermissionLauncherAction selector 5 and the pick
                            // button selector 6, so both hold separate handlers over the same
                            // launcher.
                            boolean pickerChanged = composer5.h(imagePicker);
                            Object pickAction = composer5.M();

                            if (pickerChanged || pickAction == ComposerKeys.DEFAULT_OBSERVER) {
                                pickAction = new PermissionLauncherAction(imagePicker, (byte) 5);
                                composer5.g0(pickAction);
                            }

                            sr1 imageModifier = ResultUtils.u(pickModifier, enabled, pickerText, role,
                                    (ClickHandler) pickAction, 8);

                            // Box with AppConfig.W alignment, sized by the image modifier built
                            // above.
                            BoxPolicy boxMeasurePolicy = ImageLayouts.c(AppConfig.W, false);

                            int minWidth = Long.hashCode(composer5.U);

                            DefaultSpec minHeight = composer5.l();
                            sr1 maxWidth = ComposeSupport.A(composer5, imageModifier);

                            composer5.a0();

                            if (composer5.T) {
                                composer5.k(Controller.M0);
                            } else {
                                composer5.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer5, boxMeasurePolicy);

                            InteropUtils.B(AppConfig.v0, composer5, minHeight);

                            MathUtils.q(minWidth, composer5, AppConfig.x0, composer5);

                            InteropUtils.B(AppConfig.u0, composer5, maxWidth);

                            // Reads the current name text; its blank check picks what the avatar
                            // shows.
                            String str7 = (String) callback6.getValue();

                            // Blank names fall back to a placeholder initial
                            b7.q(Strings.A0(str7) ? "?" : str7, (String) imageState.getValue(), 56.0f, 0L, 0L, null, 0L, composer5, 384, 120);

                            // Closes the image box.
                            composer5.p(true);

                            // Column with 4-unit spacing holding the pick button and, when an
                            // image exists, the remove button.
                            ColumnPolicy materializeModifier3 = Layouts.a(new SpacingSpec(4.0f, new CoroutineIntrinsics((byte) 0)), AppConfig.i0, composer5, 6);
                            int hashCode8 = Long.hashCode(composer5.U);
                            DefaultSpec currentCompositionLocalMap = composer5.l();
                            sr1 garbageModifier = ComposeSupport.A(composer5, baseModifier);
                            composer5.a0();

                            if (composer5.T) {
                                composer5.k(Controller.M0);
                            } else {
                                composer5.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer5, materializeModifier3);

                            InteropUtils.B(AppConfig.v0, composer5, currentCompositionLocalMap);

                            MathUtils.q(hashCode8, composer5, AppConfig.x0, composer5);

                            InteropUtils.B(AppConfig.u0, composer5, garbageModifier);

                            boolean currentCompositionLocalMap2 = composer5.h(imagePicker);

                            Object budgetModifiers2 = composer5.M();

                            if (currentCompositionLocalMap2 || budgetModifiers2 == ComposerKeys.DEFAULT_OBSERVER) {
                                budgetModifiers2 = new PermissionLauncherAction(imagePicker, (byte) 6);
                                composer5.g0(budgetModifiers2);
                            }
                            ClickHandler pickHandler = (ClickHandler) budgetModifiers2;
                            boolean pickEnabled = !(Boolean) callback5.getValue();

                            RoundShape slotsState4 = CornerShapes.a(12.0f);
                            // Lazy static content stored in CollectionUtils2.A with selector 29.
                            g50 composableLambda4 = CollectionUtils2.A;

                            if (composableLambda4 == null) {
                                ActionButtonContent actionButtonContent3 = new ActionButtonContent((byte) 29);
                                composableLambda4 = CollectionUtils2.A = new g50(25619832, false, actionButtonContent3);
                            }
                            ResultUtils.e(pickHandler, null, pickEnabled, slotsState4,
                                    null, null, null, composableLambda4, composer5, 805306368, 498);

                            // The remove button is emitted only when the image value is non-null.
                            // Each branch opens with X and its own key and closes with p(false),
                            // so both paths leave the group count balanced.
                            if ((String) imageState.getValue() != null) {
                                composer5.X(-592706119);
                                boolean container23 = !(Boolean) callback5.getValue();
                                boolean nullableState9 = composer5.h(profileModel);

                                Object removeAction = composer5.M();

                                if (nullableState9 || removeAction == ComposerKeys.DEFAULT_OBSERVER) {
                                    // ZeroAction with selector 4 acts on the route model and is
                                    // rebuilt when h reports it changed.
                                    removeAction = new ZeroAction(profileModel, (byte) 4);
                                    composer5.g0(removeAction);
                                }
                                ClickHandler k5 = (ClickHandler) removeAction;
                                g50 composableLambda9 = CollectionUtils2.B;
                                if (composableLambda9 == null) {
                                    ProviderLambda providerLambda2 = new ProviderLambda((byte) 2);
                                    composableLambda9 = CollectionUtils2.B = new g50(-1481670830, false, providerLambda2);
                                }

                                ResultUtils.i(k5, null, container23, null, null, null, composableLambda9, composer5,
                                        805306368, 506);
                                composer5.p(false);
                            } else {
                                composer5.X(-592492808);
                                composer5.p(false);
                            }
                            // These closes end the button column and then the header row; the rest
                            // of the form is emitted into the scope passed to invoke.
                            composer5.p(true);

                            composer5.p(true);

                            // 12-unit spacer between the header row and the name field.
                            ComposeStringResources.h(composer5, mt2.c(baseModifier, 12.0f));

                            String str8 = (String) callback6.getValue();

                            boolean nullableState6 = composer5.h(profileModel);
                            Object nameSetter = composer5.M();

                            if (nullableState6 || nameSetter == ComposerKeys.DEFAULT_OBSERVER) {
                                // Reference to DispatchedRoute.setName, arity 1, taking a String
                                // and returning void. It is later cast to ChannelAction, so the
                                // reference class must implement that type as well or the cast
                                // throws ClassCastException.
                                NameSetterReference reference = new NameSetterReference(1, profileModel, DispatchedRoute.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 3);
                                composer5.g0(reference);
                                nameSetter = reference;
                            }
                            FunctionReferenceBase budgetModifiers3 = (FunctionReferenceBase) nameSetter;

                            // The error flag goes into the field call and also decides, below,
                            // whether the error box is shown, so both read the same value on a
                            // pass.
                            boolean isEnabled = (Boolean) errorState.getValue();
                            RoundShape cornerModifiers = CornerShapes.a(14.0f);

                            FieldColors supplyModifiers = new FieldColors(119);
                            boolean nullableState8 = composer5.h(profileModel);
                            Object doneAction = composer5.M();

                            if (nullableState8 || doneAction == ComposerKeys.DEFAULT_OBSERVER) {
                                // DispatchTask with selector 18 over the route, wrapped with 62
                                // into the FieldDecoration passed to the field.
                                doneAction = new DispatchTask(profileModel, (byte) 18);
                                composer5.g0(doneAction);
                            }

                            ChannelAction rv4 = (ChannelAction) doneAction;
                            FieldDecoration budgetModifiers24 = new FieldDecoration(62, rv4);
                            ChannelAction nameChange = (ChannelAction) budgetModifiers3;
                            g50 composableLambda7 = CollectionUtils2.C;

                            if (composableLambda7 == null) {
                                LambdaFactoryE finalViewModifiers = new LambdaFactoryE((byte) 15);
                                composableLambda7 = CollectionUtils2.C = new g50(986132202, false, finalViewModifiers);
                            }

                            // The field gets the current name, the setName reference as change
                            // handler, lazily created CollectionUtils2.C content, and
                            // ActionIconContent over the name state as its icon slot.
                            ActionLauncher.d(str8, nameChange, mt2.a, false, null, composableLambda7, null, ComposeSupport.D(2026334141, new ActionIconContent(callback6, (byte) 1), composer5),
                                    isEnabled, null, supplyModifiers, budgetModifiers24, true, 0, 0, cornerModifiers, null, composer5,
                                    1573248, 12779904, 6049720);

                            // Shown only while the error flag is true, after a 10-unit spacer, as
                            // a box with theme color a.y, a 12-unit shape and lazily created
                            // CollectionUtils2.D content.
                            if ((Boolean) errorState.getValue()) {

                                composer5.X(-2127140522);

                                ComposeStringResources.h(composer5, mt2.c(baseModifier, 10.0f));

                                long j6 = ((bp1) composer5.j(ContactDialog.a)).a.y;
                                RoundShape roundState2 = CornerShapes.a(12.0f);
                                g50 composableLambda6 = CollectionUtils2.D;

                                if (composableLambda6 == null) {
                                    LambdaFactoryE singleState6 = new LambdaFactoryE((byte) 12);
                                    composableLambda6 = CollectionUtils2.D = new g50(1950927182, false, singleState6);
                                }

                                BoxLayout.a(mt2.a, roundState2, j6, 0L, 0.0f, 0.0f, null, composableLambda6, composer5, 12582918, 120);
                                composer5.p(false);
                            } else {
                                composer5.X(-2126425538);
                                composer5.p(false);
                            }
                            // 16-unit spacer before the submit button.
                            ComposeStringResources.h(composer5, mt2.c(baseModifier, 16.0f));

                            boolean v12 = composer5.h(profileModel);

                            Object submitAction = composer5.M();

                            if (v12 || submitAction == ComposerKeys.DEFAULT_OBSERVER) {
                                // Reference to DispatchedRoute.submit with arity 0; cast to
                                // ClickHandler when passed to the button.
                                RunnableFunctionReference reference = new RunnableFunctionReference(0, profileModel, DispatchedRoute.class, "submit", "submit()V", 0, (byte) 7);
                                composer5.g0(reference);
                                submitAction = reference;
                            }
                            FunctionReferenceBase cachedUpdater = (FunctionReferenceBase) submitAction;

                            // Submit needs an idle state and a non-blank name
                            boolean modifiers4 = !(Boolean) callback5.getValue() && Strings.N0((String) callback6.getValue()).toString().length() > 0;

                            // Example: with callback5 false and a name of Ann, the Strings.N0
                            // result has length 3, so modifiers4 is true; once callback5 turns
                            // true the button is disabled whatever the name.
                            RoundShape themeState5 = CornerShapes.a(14.0f);

                            // Submit spans the width given by mt2.a with height 52, unlike the
                            // weighted buttons of kind 2.
                            sr1 overlayModifier16 = mt2.c(mt2.a, 52.0f);

                            // The button label comes from ItemsObserver over callback5 with
                            // selector 7, so it also changes with that flag.
                            ResultUtils.a((ClickHandler) cachedUpdater, overlayModifier16, modifiers4, themeState5, null, null, null, null,
                                    ComposeSupport.D(-339459756, new ItemsObserver(callback5, (byte) 7), composer5),
                                    composer5, 805306416, 496);

                        } else {

                            composer5.S();
                        }

                return ha3.a;
            }

            case 4: {
                GroupSelectionState selectionState = (GroupSelectionState) this.model;
                Getter visibleState = (ActionCallback) this.state;
                ActionCallback ju = (ActionCallback) this.title;
                PermissionLauncher target = (PermissionLauncher) this.data;
                ActionHandler handler = (ActionHandler) this.callback;
                ActionCallback callback5 = (ActionCallback) this.context;

                    SizeSpec padding = (SizeSpec) overlay;
                    gx0 composer6 = (gx0) composer;
                    int intValue2 = (Integer) changed;

                        padding.getClass();

                        // Same low-bit fill as kind 2: bit 2 or bit 1 is set from f(padding) when
                        // neither is present.
                        if ((intValue2 & 6) == 0) {
                            intValue2 |= composer6.f(padding) ? 4 : 2;
                        }

                        if (composer6.P(intValue2 & 1, (intValue2 & 19) != 18)) {
                            // The incoming padding is applied to mt2.b before it becomes the outer
                            // box modifier.
                            sr1 aa5 = b7.R(mt2.b, padding);

                            BoxPolicy budgetModifiers7 = ImageLayouts.c(AppConfig.W, false);

                            int p2Interpolator = Long.hashCode(composer6.U);

                            DefaultSpec p3Interpolator = composer6.l();

                            sr1 session = ComposeSupport.A(composer6, aa5);

                            NodeKeys.j.getClass();

                            composer6.a0();

                            if (composer6.T) {
                                composer6.k(Controller.M0);
                            } else {
                                composer6.j0();
                            }
                            InteropUtils.B(AppConfig.w0, composer6, budgetModifiers7);
                            InteropUtils.B(AppConfig.v0, composer6, p3Interpolator);

                            Integer hashBoxed = p2Interpolator;
                            InteropUtils.B(AppConfig.x0, composer6, hashBoxed);
                            InteropUtils.z(composer6);

                            InteropUtils.B(AppConfig.u0, composer6, session);
                            // The visibility flag chooses between the sheet and the padded
                            // fallback box; each branch opens with X and its own key and ends with
                            // p(false).
                            if ((Boolean) visibleState.getValue()) {

                                composer6.X(824863613);
                                // ComposeSupport.a gets the selection state, and ComposeSupport.g
                                // gets the theme color a.a, before the sheet is drawn.
                                ComposeSupport.a(selectionState, composer6, 0);
                                ComposeLocalKey containerKey = ContactDialog.a;
                                ComposeSupport.g(((bp1) composer6.j(containerKey)).a.a, composer6, 0);
                                // The items flow is collected into a state that the sheet content
                                // reads, paired with the ju callback in ComposeCallbacks.
                                ActionCallback animationSpec = StateCollectors.collectAsState(selectionState.itemsFlow, composer6);
                                // The sheet color is FloatWrapper.b applied to 0.94f and the theme
                                // color a.F.
                                long sheetColor = FloatWrapper.b(0.94f, ((bp1) composer6.j(containerKey)).a.F);
                                RoundShape circleShape = CornerShapes.a;
                                // Only the top corners are rounded
                                RoundShape sheetShape = new CornerValue.Corners(new CornerValue(24.0f), new CornerValue(24.0f), new CornerValue(0.0f), new CornerValue(0.0f));

                                // The sheet modifier is CoroutineBuilders.e with AppConfig.d0
                                // applied to the base modifier, chained with mt2.a.
                                BoxLayout.a(CoroutineBuilders.e(baseModifier, AppConfig.d0).c(mt2.a), sheetShape, sheetColor, 0L,
                                        0.0f, 0.0f, null, ComposeSupport.D(-1912403700, new ComposeCallbacks(animationSpec, ju, (byte) 0),
                                                composer6), composer6, 12582912, 120);
                                composer6.p(false);
                            } else {

                                composer6.X(826465290);

                                // The fallback fills mt2.b with 24-unit padding and uses
                                // AppConfig.a0 alignment.
                                sr1 nullState10 = b7.S(mt2.b, 24.0f);
                                BoxPolicy budgetModifiers4 = ImageLayouts.c(AppConfig.a0, false);
                                int themeInterpolator9 = Long.hashCode(composer6.U);
                                DefaultSpec currentCompositionLocalMap = composer6.l();
                                sr1 materializeModifier = ComposeSupport.A(composer6, nullState10);
                                composer6.a0();

                                if (composer6.T) {
                                    composer6.k(Controller.M0);
                                } else {
                                    composer6.j0();
                                }
                                InteropUtils.B(AppConfig.w0, composer6, budgetModifiers4);
                                InteropUtils.B(AppConfig.v0, composer6, currentCompositionLocalMap);
                                MathUtils.q(themeInterpolator9, composer6, AppConfig.x0, composer6);
                                InteropUtils.B(AppConfig.u0, composer6, materializeModifier);
                                // The fallback content is ScreenContent with selector 1 over the
                                // launcher, handler, callback and ju.
                                b7.r(null, 0L, 0L, null, ComposeSupport.D(-724671262, new ScreenContent(target, handler, callback5, ju, (byte) 1),
                                        composer6), composer6, 24576, 15);
                                // The first close ends the inner fallback box, and p(false) ends
                                // the X group opened for this branch.
                                composer6.p(true);
                                composer6.p(false);
                            }

                            // Closes the outer box opened for both branches.
                            composer6.p(true);
                        } else {

                            composer6.S();
                        }

                return ha3.a;
            }

            default: {

                List connectedMembers = (List) this.model;
                WalkieRepository channelRepository = (WalkieRepository) this.title;
                ActionCallback selectedIndex = (ActionCallback) this.state;
                ActionCallback members = (ActionCallback) this.data;
                ActionHandler listState = (ActionHandler) this.callback;
                Getter onRetryClick = (ActionCallback) this.context;
                GridItemScope outgoingTransition = (GridItemScope) overlay;
                gx0 composer7 = (gx0) composer;
                int intValue3 = (Integer) changed;

                        outgoingTransition.getClass();

                        // Same bit fill as kinds 2 and 4, using f on the grid item scope.
                        if ((intValue3 & 6) == 0) {
                            intValue3 |= composer7.f(outgoingTransition) ? 4 : 2;
                        }

                        if (composer7.P(intValue3 & 1, (intValue3 & 19) != 18)) {
                            // Walks the entries with a running index that is handed to the span
                            // calculation and checked below.
                            Iterator incomingView7 = connectedMembers.iterator();
                            int position = 0;
                            while (incomingView7.hasNext()) {
                                Object next = incomingView7.next();
                                int nextPosition = position + 1;
                                // The index can only be negative after it wraps past
                                // Integer.MAX_VALUE; then CollectionUtils2.X runs and throw null
                                // raises NullPointerException.
                                if (position < 0) {
                                    CollectionUtils2.X();
                                    throw null;
                                }
                                // Each entry is read through three fields: U as the
                                // ConnectionState, V as a Number used for the label, W as a
                                // FloatWrapper whose a value feeds the icon content.
                                j93 member3 = (j93) next;
                                ConnectionState supplyModifiers5 = (ConnectionState) member3.U;
                                int firstHorizontalChild = ((Number) member3.V).intValue();
                                long animationClock4 = ((FloatWrapper) member3.W).a;
                                GridSpan spanDefaults = GridSpan.a;
                                // The span or shape comes from the index and the list size; with
                                // three entries the calls receive (0, 3), (1, 3) and (2, 3).
                                hs2 statusIndicator = GridSpan.c(position, connectedMembers.size(), composer7);
                                // Compared by reference with ==, so an item is selected only when
                                // onRetryClick holds that same ConnectionState object.
                                boolean selected = (ConnectionState) onRetryClick.getValue() == supplyModifiers5;
                                // Including d of the ordinal makes each item's check depend on its
                                // own state, so two entries with different states build separate
                                // WalkieTask handlers.
                                boolean dataVersion11 = composer7.h(channelRepository) | composer7.d(supplyModifiers5.ordinal()) | composer7.f(selectedIndex)
                                        | composer7.f(members) | composer7.h(listState);

                                Object selectAction = composer7.M();
                                if (dataVersion11 || selectAction == ComposerKeys.DEFAULT_OBSERVER) {
                                    // WalkieTask with selector 2 captures the repository, this
                                    // entry's state, the handler and both callbacks.
                                    selectAction = new WalkieTask(channelRepository, supplyModifiers5, listState, selectedIndex, members, (byte) 2);
                                    composer7.g0(selectAction);
                                }

                                // intValue3 & 14 forwards bits 1 to 3 of the flag word, including
                                // the bit set from f(outgoingTransition), to RangeMath.e with the
                                // selected flag, handler and span.
                                RangeMath.e(outgoingTransition, selected, (ClickHandler) selectAction, statusIndicator, null, false, null, null, null,
                                        ComposeSupport.D(-71097888, new ScreenContent3(animationClock4), composer7),
                                        ComposeSupport.D(809689554, new ScreenContent4(firstHorizontalChild, (byte) 0), composer7), composer7, intValue3 & 14,
                                        54, 504);

                                // Advances to the value computed before the overflow check, so it
                                // stays one ahead of the index just used.
                                position = nextPosition;
                            }
                        } else {

                            composer7.S();
                        }

                return ha3.a;
            }
        }
    }
}
