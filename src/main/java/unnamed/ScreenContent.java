/*
 * Dispatches invoke to one of six bodies by the type byte, reading its captured inputs from four
 * untyped fields that each branch casts back to the types it needs. Branches 0 to 4 return the
 * Unit value, while the default branch returns an sr1 built from its arg. The branches with flag
 * tests merge bits from changedArg, pass a test to composer.P, and call composer.S instead of the
 * body when it returns false. Helper objects are read through composer.M and rebuilt, then handed
 * to composer.g0, only when that value is the t60.a marker or a checked input changed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.valleto.p2p.R;

import java.util.Map;
import kotlin.Unit;

/** Composable lambda bodies, selected by {@code type}. */
public final class ScreenContent implements gw0 {
    /**
     * Chooses the branch in invoke: values 0 to 4 select a fixed body and any other value selects
     * the default one. The four-argument constructor always sets 3.
     */
    public final byte type;
    /**
     * The branch chosen by type decides what these fields must hold, and each branch casts them
     * back. An instance whose fields do not match its type therefore fails with ClassCastException
     * on its first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for branch 3, which takes the label text from first, the content from third and the
     * click action from fourth; labelScope is stored in second.
     */
    public ScreenContent(fw0 label, y90 labelScope, gw0 content, pv0 onClick) {
        this.type = 3;
        this.first = label;
        this.second = labelScope;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Takes its two ju1 arguments in fourth-then-third order and stores each under its own name.
     * For branch 1 this means the denied flag is passed before the toggle state.
     */
    public ScreenContent(Object first, Object second, ju1 fourth, ju1 third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public ScreenContent(Object first, Object second, Object third, Object fourth, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        x2 nodeFactory = cg1.M0;
        sr1 modifier = pr1.a;
        o9 empty = t60.a;
        Unit unit = ha3.a;
        boolean active = true;
        switch (this.type) {
            case 0: {
                qh1 prefetchState = (qh1) this.first;
                sr1 itemModifier = (sr1) this.second;
                gi1 gridConfig = (gi1) this.third;
                ju1 contentState = (ju1) this.fourth;
                lj2 screenState = (lj2) arg;
                gx0 composer = (gx0) composerArg;
                int intValue = (Integer) changedArg;
                // When neither the 2 nor the 4 bit of changedArg is set, screenState is checked
                // here. The result is 4 if composer.f (or composer.h, when bit 8 is set) returns
                // true, else 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(screenState) : composer.h(screenState)) ? 4 : 2;
                }
                // The second argument to composer.P is false only when the masked bits equal 18,
                // which needs the 2 flag from above, the 16 bit from the caller and a clear 1 bit.
                // For example, changedArg 16 with an f check that returns false merges to 18, so
                // composer.P receives false.
                if (composer.P(intValue & 1, (intValue & 0x13) != 18)) {
                    Object rememberedHolder = composer.M();
                    if (rememberedHolder == empty) {
                        // Built only when composer.M returns the t60.a marker. Since no input is
                        // checked for change, later passes keep the same hh1 and sx2.
                        rememberedHolder = new hh1(screenState, new ActionWrapper(contentState, (byte) 26));
                        composer.g0(rememberedHolder);
                    }
                    hh1 screenHolder = (hh1) rememberedHolder;
                    Object rememberedSupplier = composer.M();
                    if (rememberedSupplier == empty) {
                        rememberedSupplier = new sx2(new aa1(screenHolder));
                        composer.g0(rememberedSupplier);
                    }
                    sx2 supplier = (sx2) rememberedSupplier;
                    if (prefetchState != null) {
                        composer.X(1743490539);
                        composer.X(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        ka2 prefetchScheduler;
                        // A build fingerprint equal to "robolectric" selects a la2 scheduler that
                        // needs no View; any other fingerprint takes the View-based path.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.X(1345548711);
                            Object rememberedScheduler = composer.M();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = new la2();
                                composer.g0(rememberedScheduler);
                            }
                            prefetchScheduler = (la2) rememberedScheduler;
                            composer.p(false);
                        } else {
                            composer.X(1345729441);
                            View view = (View) composer.j(c7.f);
                            boolean viewChanged = composer.f(view);
                            Object rememberedScheduler = composer.M();
                            // A change reported for the View forces the lookup again, so a
                            // scheduler found for a previous View is not carried over.
                            if (viewChanged || rememberedScheduler == empty) {
                                // The scheduler is shared per view through a view tag.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof ka2) {
                                    rememberedScheduler = (ka2) tag;
                                } else {
                                    rememberedScheduler = null;
                                }
                                // Only when the tag holds no ka2 is a new ra created and stored.
                                // The first composition on a View therefore creates the scheduler,
                                // and later ones reuse it.
                                if (rememberedScheduler == null) {
                                    rememberedScheduler = new ra(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                }
                                composer.g0(rememberedScheduler);
                            }
                            prefetchScheduler = (ka2) rememberedScheduler;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The checks are joined with bitwise | rather than ||, so every f and h
                        // call runs even after one returns true.
                        boolean actionChanged = composer.f(prefetchState) | composer.h(screenHolder) | composer.h(supplier) | composer.h(prefetchScheduler);
                        Object rememberedAction = composer.M();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new PrefetchEffect(prefetchState, screenHolder, supplier, prefetchScheduler, (byte) 9);
                            composer.g0(rememberedAction);
                        }
                        rv0 channelAction = (rv0) rememberedAction;
                        boolean effectChanged = composer.f(prefetchState) | composer.f(screenHolder) | composer.f(supplier) | composer.f(prefetchScheduler);
                        Object rememberedEffect = composer.M();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new xh0(channelAction);
                            composer.g0(rememberedEffect);
                        }
                        xh0 resourceLifecycle = (xh0) rememberedEffect;
                        composer.p(false);
                    } else {
                        composer.X(1744076749);
                        composer.p(false);
                    }
                    // The c93 modifier is chained only when prefetchState is present. If c returns
                    // null, itemModifier is left as passed in.
                    if (prefetchState != null) {
                        sr1 prefetchModifier = itemModifier.c(new c93(prefetchState));
                        if (prefetchModifier != null) {
                            itemModifier = prefetchModifier;
                        }
                    }
                    boolean contentChanged = composer.f(screenHolder) | composer.f(gridConfig);
                    Object rememberedContent = composer.M();
                    if (contentChanged || rememberedContent == empty) {
                        rememberedContent = new ProgressListener(screenHolder, gridConfig, (byte) 16);
                        composer.g0(rememberedContent);
                    }
                    bc1.f(supplier, itemModifier, (fw0) rememberedContent, composer, 8);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                no1 permissionState = (no1) this.first;
                ActionHandler dialogHandler = (ActionHandler) this.second;
                rv2 cameraDenied = (ju1) this.fourth;
                ju1 toggleState = (ju1) this.third;
                gx0 composer = (gx0) composerArg;
                int intValue = (Integer) changedArg;
                // Same kind of test as in branch 0 but with a 0x11 mask: composer.P gets false
                // only when the masked bits equal 16, that is, the 16 bit is set and the 1 bit is
                // clear.
                if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
                    jq0 fillModifier = mt2.a;
                    e30 measurePolicy = c30.a(new pi(12.0F, new li((byte) 0)), r2.j0, composer, 54);
                    int hashCode = Long.hashCode(composer.U);
                    k72 localMap = composer.l();
                    sr1 materialized = dv1.A(composer, fillModifier);
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    xl0.B(r2.w0, composer, measurePolicy);
                    xl0.B(r2.v0, composer, localMap);
                    Integer boxedHash = hashCode;
                    xl0.B(r2.x0, composer, boxedHash);
                    xl0.z(composer);
                    xl0.B(r2.u0, composer, materialized);
                    // The message switches between the denied and rationale strings on each pass
                    // as cameraDenied changes.
                    k53.b(vm0.W(((Boolean) cameraDenied.getValue()).booleanValue() ? R.string.scan_camera_denied
                            : R.string.scan_camera_rationale, composer), null, 0L, 0L, null, null, 0L, new j23(3), 0L, 0,
                            false, 0, 0, ((bp1) composer.j(dp1.a)).b.j, composer, 0, 0, 130046);
                    oi2 shape = pi2.a(14.0F);
                    sr1 buttonModifier = mt2.c(fillModifier, 48.0F);
                    boolean launcherChanged = composer.h(permissionState);
                    Object rememberedRequest = composer.M();
                    if (launcherChanged || rememberedRequest == empty) {
                        rememberedRequest = new PermissionLauncherAction(permissionState, (byte) 7);
                        composer.g0(rememberedRequest);
                    }
                    pv0 onRequest = (pv0) rememberedRequest;
                    g50 requestLabel = SurfaceKt.cachedLambdaH;
                    // Each button label is built on first use and kept in a static SurfaceKt
                    // field, so later passes and other instances reuse the same g50.
                    if (requestLabel == null) {
                        LambdaBody body = new LambdaBody((byte) 5);
                        requestLabel = SurfaceKt.cachedLambdaH = new g50(-426376388, false, body);
                    }
                    n93.a(onRequest, buttonModifier, false, shape, null, null, null, null, requestLabel, composer, 805306416, 500);
                    // The settings button, wired to dialogHandler.openSettings, is added only
                    // while cameraDenied holds true.
                    if ((Boolean) cameraDenied.getValue()) {
                        composer.X(-1755761519);
                        RunnableFunctionReference openSettings = (RunnableFunctionReference) dialogHandler.openSettings;
                        g50 settingsLabel = SurfaceKt.cachedLambdaI;
                        if (settingsLabel == null) {
                            LambdaBody body = new LambdaBody((byte) 6);
                            settingsLabel = SurfaceKt.cachedLambdaI = new g50(1123642068, false, body);
                        }
                        n93.i(openSettings, null, false, null, null, null, settingsLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.X(-1755602954);
                        composer.p(false);
                    }
                    oi2 shape2 = pi2.a(14.0F);
                    sr1 buttonModifier2 = mt2.c(fillModifier, 48.0F);
                    Object rememberedToggle = composer.M();
                    // The toggle action is built once and never rebuilt, since no input is checked
                    // for change.
                    if (rememberedToggle == empty) {
                        rememberedToggle = new ToggleAction(toggleState, (byte) 7);
                        composer.g0(rememberedToggle);
                    }
                    pv0 onToggle = (pv0) rememberedToggle;
                    g50 toggleLabel = SurfaceKt.cachedLambdaJ;
                    if (toggleLabel == null) {
                        LambdaBody body = new LambdaBody((byte) 16);
                        toggleLabel = SurfaceKt.cachedLambdaJ = new g50(-478000646, false, body);
                    }
                    n93.e(onToggle, buttonModifier2, false, shape2, null, null, null, toggleLabel, composer, 805306422, 500);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                ou2 layout = (ou2) this.second;
                kd listState = (kd) this.third;
                g50 itemContent = (g50) this.fourth;
                od entry = (od) arg;
                gx0 composer = (gx0) composerArg;
                int intValue = (Integer) changedArg;
                // Same merge as in branch 0, applied to entry.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(entry) : composer.h(entry)) ? 4 : 2;
                }
                if (composer.P(intValue & 1, (intValue & 0x13) != 18)) {
                    // The dispose action is rebuilt when layout, the key in first or listState
                    // changes. jo1.i receives it together with entry and that key.
                    boolean changed = composer.f(layout) | composer.h(this.first) | composer.h(listState);
                    Object rememberedAction = composer.M();
                    if (changed || rememberedAction == empty) {
                        rememberedAction = new EntryDisposeEffect(layout, this.first, listState, (byte) 1);
                        composer.g0(rememberedAction);
                    }
                    jo1.i(entry, this.first, (rv0) rememberedAction, composer);
                    // On each pass that reaches the body, the registry in listState.d receives the
                    // key in first and the entry's a value before itemContent runs.
                    du1 registry = listState.d;
                    registry.m(this.first, ((pd) entry).a);
                    Object rememberedEntry = composer.M();
                    // One ed instance is created on the first pass and handed to itemContent on
                    // every later one.
                    if (rememberedEntry == empty) {
                        rememberedEntry = new ed();
                        composer.g0(rememberedEntry);
                    }
                    itemContent.o((ed) rememberedEntry, this.first, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                fw0 label = (fw0) this.first;
                gw0 content = (gw0) this.third;
                pv0 onClick = (pv0) this.fourth;
                w90 labelConfig = (w90) arg;
                gx0 composer = (gx0) composerArg;
                int intValue = (Integer) changedArg;
                // Unlike branches 0 and 2, this merge always uses composer.f on labelConfig.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(labelConfig) ? 4 : 2;
                }
                // Since active is always true here, this test matches the != 18 form used in the
                // other branches.
                if (composer.P(intValue & 1, (intValue & 0x13) == 18 ? false : active)) {
                    String text = (String) label.invoke(composer, 0);
                    // The text from label is checked with ax2.A0, and when that returns true,
                    // v91.c is called with the blank-label message.
                    if (ax2.A0(text)) {
                        v91.c("Label must not be blank");
                    }
                    // Shifting the flags left by 9 and masking with 0x1c00 moves labelConfig's 2,
                    // 4 and 8 bits into 0x400, 0x800 and 0x1000. For example, a merged value of 4
                    // becomes 0x800.
                    io1.j.n(text, Boolean.TRUE, labelConfig, content, onClick, composer, intValue << 9 & 0x1c00);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                String name = (String) this.first;
                SpeakerInfo speakerInfo = (SpeakerInfo) this.second;
                rv2 namesState = (ju1) this.fourth;
                rv2 bufferingState = (ju1) this.third;
                gx0 composer = (gx0) composerArg;
                int intValue = (Integer) changedArg;
                // Same 0x11 test as in branch 1.
                if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
                    wm alignment = r2.g0;
                    ti2 measurePolicy = si2.a(new pi(12.0F, new li((byte) 0)), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.U);
                    k72 localMap = composer.l();
                    sr1 materialized = dv1.A(composer, modifier);
                    composer.a0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    xl0.B(r2.w0, composer, measurePolicy);
                    xl0.B(r2.v0, composer, localMap);
                    Integer boxedHash = hashCode;
                    xl0.B(r2.x0, composer, boxedHash);
                    xl0.z(composer);
                    xl0.B(r2.u0, composer, materialized);
                    // The speaker's name comes from the map in namesState, keyed by the value
                    // aj.r0 derives from speakerInfo.keyBytes. It is null when speakerInfo is null
                    // or the map has no entry for that key.
                    String keyName = speakerInfo != null
                            ? (String) ((Map) namesState.getValue()).get(aj.r0(speakerInfo.keyBytes, new KeyFactory((byte) 18)))
                            : null;
                    zk0 themeKey = dp1.a;
                    SurfaceKt.renderTitle(name, keyName, 40.0F, ((bp1) composer.j(themeKey)).a.f, ((bp1) composer.j(themeKey)).a.g, null, 0L, composer, 384, 96);
                    String status;
                    // While bufferingState is true, the status uses talk_buffering_inbound;
                    // otherwise it uses group_speaking formatted with name.
                    if ((Boolean) bufferingState.getValue()) {
                        status = ComposerStrings.stringResourceInGroup(composer, -1568129542, R.string.talk_buffering_inbound, composer, false);
                    } else {
                        composer.X(-1568005387);
                        status = vm0.X(R.string.group_speaking, new Object[]{name}, composer);
                        composer.p(false);
                    }
                    b63 labelStyle = ((bp1) composer.j(themeKey)).b.h;
                    long contentColor = ((bp1) composer.j(themeKey)).a.i;
                    k53.b(status, new sg1(1.0F, true), contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            131064);
                    SurfaceKt.renderSpacer(-67934524218015744L, 10.0F, composer, 48);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            // Handles every type other than 0 to 4 and, unlike the others, returns an sr1 instead
            // of the Unit value.
            default: {
                uu2 colorSpec = (uu2) this.first;
                ej1 visibilityProvider = (ej1) this.second;
                z43 fieldValue = (z43) this.third;
                long selection = fieldValue.b;
                fz1 surfaceSpec = (fz1) this.fourth;
                sr1 receiverModifier = (sr1) arg;
                gx0 composer = (gx0) composerArg;
                composer.X(-84507373);
                // The vc0 holder is rebuilt when composer.g reports the boolean read from r70.s as
                // changed, and kept otherwise.
                boolean booleanValue = (Boolean) composer.j(r70.s);
                boolean flagChanged = composer.g(booleanValue);
                Object rememberedState = composer.M();
                if (flagChanged || rememberedState == empty) {
                    rememberedState = new vc0(booleanValue);
                    composer.g0(rememberedState);
                }
                vc0 selectionState = (vc0) rememberedState;
                // hasColor is false only when colorSpec.a equals 16L.
                boolean hasColor = colorSpec.a == 16L ? false : active;
                // All four checks must pass: composer.j(r70.n).a(), visibilityProvider.b(), u53.c
                // on the selection, and hasColor. If any fails, the method returns pr1.a rather
                // than anything built on the receiver modifier.
                if (((wi1) composer.j(r70.n)).a() && visibilityProvider.b() && u53.c(selection) && hasColor) {
                    composer.X(-707487962);
                    ge text = fieldValue.a;
                    u53 range = new u53(selection);
                    boolean stateChanged = composer.h(selectionState);
                    Object rememberedAction = composer.M();
                    if (stateChanged || rememberedAction == empty) {
                        rememberedAction = new CoroutineAction(selectionState, null, (byte) 23);
                        composer.g0(rememberedAction);
                    }
                    jo1.m(text, range, (fw0) rememberedAction, composer);
                    // The surface action is rebuilt when the selection holder, surfaceSpec, the
                    // field value, the visibility provider or the color spec changes.
                    boolean modifierChanged = composer.h(selectionState) | composer.h(surfaceSpec) | composer.f(fieldValue) | composer.h(visibilityProvider) | composer.f(colorSpec);
                    Object rememberedModifier = composer.M();
                    if (modifierChanged || rememberedModifier == empty) {
                        rememberedModifier = new SurfaceAction(selectionState, surfaceSpec, fieldValue, visibilityProvider, colorSpec, (byte) 7);
                        composer.g0(rememberedModifier);
                    }
                    // Only in this path does the result build on receiverModifier, chaining the
                    // surface action onto it through cc1.w.
                    modifier = cc1.w(receiverModifier, (rv0) rememberedModifier);
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                }
                composer.p(false);
                return modifier;
            }
        }
    }
}
