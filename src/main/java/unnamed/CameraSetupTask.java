/*
 * Builds the eight callbacks the home screen needs from one Router, the context and five
 * ActionCallbacks, then passes them with the repository and the ActionHandler to
 * AppContent.homeScreen. Each callback follows the same step: take the object returned by
 * composer.M(), and build a new one only when the guard flags are true or that object is the
 * shared DefaultsHolder.DEFAULT_OBSERVER marker. Otherwise the returned object is reused as is.
 * The eight steps run in a fixed order with no early exit, so every call goes through the same
 * sequence.
 */
package unnamed;

import android.content.Context;

/**
 * Remembers the camera screen's callbacks in composer slots and passes them to
 * AppContent.homeScreen.
 */
public final class CameraSetupTask implements ComposableLambda3 {
    public final WalkieRepository config;
    public final ActionHandler quirks;
    public final Router resolver;
    public final ActionCallback sizeProvider;
    public final Context context;
    public final ActionCallback previewProvider;
    public final ActionCallback recordProvider;
    public final ActionCallback analysisProvider;
    public final ActionCallback extraProvider;

    public CameraSetupTask(WalkieRepository cameraConfig, ActionHandler quirks, Router router, ActionCallback actionCallback, Context context, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5) {
        this.config = cameraConfig;
        this.quirks = quirks;
        this.resolver = router;
        this.sizeProvider = actionCallback;
        this.context = context;
        this.previewProvider = actionCallback2;
        this.recordProvider = actionCallback3;
        this.analysisProvider = actionCallback4;
        this.extraProvider = actionCallback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the third argument, the composer, is read; the other three arguments are ignored.
        gx composer = (gx) obj3;

        Router router = this.resolver;
        boolean changed = composer.h(router);
        Object it = composer.M();
        // A returned object identical to this marker forces a new callback to be built even when
        // no flag is true.
        MiscDispatcher emptyKey = DefaultsHolder.DEFAULT_OBSERVER;
        if (changed || it == emptyKey) {
            it = new ActionSupplier(router, (byte) 11);
            composer.g0(it);
        }
        ClickHandler invoke = (ClickHandler) it;
        boolean changed2 = composer.h(router);
        Object it2 = composer.M();
        if (changed2 || it2 == emptyKey) {
            it2 = new ActionSupplier(router, (byte) 12);
            composer.g0(it2);
        }
        ClickHandler invoke2 = (ClickHandler) it2;
        ActionCallback actionCallback = this.sizeProvider;
        // The flags are joined with the non-short-circuit |, so every composer.f and composer.h
        // call in the chain runs each time, in this order. With ||, the later calls would be
        // skipped once an earlier one returned true.
        boolean changed3 = composer.f(actionCallback) | composer.h(this.context);
        ActionCallback actionCallback2 = this.previewProvider;
        boolean changed4 = changed3 | composer.f(actionCallback2);
        ActionCallback actionCallback3 = this.recordProvider;
        boolean changed5 = changed4 | composer.f(actionCallback3);
        ActionCallback actionCallback4 = this.analysisProvider;
        boolean changed6 = changed5 | composer.f(actionCallback4) | composer.h(router);
        Object it3 = composer.M();
        if (changed6 || it3 == emptyKey) {
            // The camera action captures sizeProvider, previewProvider, recordProvider and
            // analysisProvider together. It is rebuilt when the combined flag for any of them, for
            // the context or for the router is true.
            CameraAction cameraAction = new CameraAction(router, this.context, actionCallback, actionCallback2, actionCallback3, actionCallback4, (byte) 1);
            composer.g0(cameraAction);
            it3 = cameraAction;
        }
        ChannelAction invoke3 = (ChannelAction) it3;
        boolean changed7 = composer.h(router);
        Object it4 = composer.M();
        if (changed7 || it4 == emptyKey) {
            it4 = new RouterAction(router, (byte) 1);
            composer.g0(it4);
        }
        ChannelAction invoke4 = (ChannelAction) it4;
        boolean changed8 = composer.h(router);
        Object it5 = composer.M();
        if (changed8 || it5 == emptyKey) {
            it5 = new ActionSupplier(router, (byte) 13);
            composer.g0(it5);
        }
        ClickHandler invoke5 = (ClickHandler) it5;
        boolean changed9 = composer.h(router);
        Object it6 = composer.M();
        if (changed9 || it6 == emptyKey) {
            it6 = new ActionSupplier(router, (byte) 14);
            composer.g0(it6);
        }
        ClickHandler invoke6 = (ClickHandler) it6;
        // sizeProvider is captured by both CameraAction and MultiActionLambda, so its flag is part
        // of both guards.
        boolean changed10 = composer.f(this.extraProvider) | composer.f(actionCallback) | composer.h(this.context) | composer.h(router);
        Object it7 = composer.M();
        if (changed10 || it7 == emptyKey) {
            MultiActionLambda multiAction = new MultiActionLambda(router, this.context, this.extraProvider, actionCallback, (byte) 1);
            composer.g0(multiAction);
            it7 = multiAction;
        }
        ChannelAction invoke7 = (ChannelAction) it7;
        boolean changed11 = composer.h(router);
        Object it8 = composer.M();
        if (changed11 || it8 == emptyKey) {
            it8 = new ActionSupplier(router, (byte) 15);
            composer.g0(it8);
        }
        ClickHandler invoke8 = (ClickHandler) it8;

        // The callbacks are passed in the order homeScreen expects. Swapping two of the same
        // type would still compile.
        AppContent.homeScreen(this.config, this.quirks, invoke, invoke2, invoke3, invoke4, invoke5, invoke6, invoke7, invoke8, composer, 72);
        return ha3.a;
    }
}
