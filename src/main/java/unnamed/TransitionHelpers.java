package unnamed;

import android.content.Context;
import android.view.View;

/** R8-merged statics: a transition's deferred animation and BackHandler. */
public final class TransitionHelpers {
    private TransitionHelpers() {
    }

    /** Transition.createDeferredAnimation(converter, label): one per call site while the transition stays the same. */
    public static DeferredAnimation rememberCachedState(ContentTransition transition, Factory converter, String label, Composer composer,
            int changed, int defaults) {
        boolean changedArgs = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        if (changedArgs || remembered == Composer.EMPTY) {
            remembered = new DeferredAnimation(transition, converter, (defaults & 2) != 0 ? "DeferredAnimation" : label);
            composer.updateRememberedValue(remembered);
        }
        return (DeferredAnimation) remembered;
    }

    /**
     * BackHandler(enabled, onBack): while the call site is in the composition and enabled, a back
     * press runs the latest onBack instead of the activity's own back handling.
     */
    public static void animatedVisibility(boolean enabled, ClickHandler onBack, Composer composer, int changed) {
        ActionCallback currentOnBack = StateFactory.rememberState(onBack, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            Context context = StateFactory.hostView(composer).getContext();
            remembered = new BackRegistration(context, new rl(enabled, () -> ((ClickHandler) currentOnBack.getValue()).invoke()));
            composer.updateRememberedValue(remembered);
        }
        ((BackRegistration) remembered).callback.g(enabled);
    }

    /** Adds the callback to the activity's back callbacks while remembered. */
    static final class BackRegistration implements cf2 {
        final Context context;
        final rl callback;

        BackRegistration(Context context, rl callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void a() {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).backCallbacks.add(callback);
            }
        }

        @Override
        public void b() {
            d();
        }

        @Override
        public void d() {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).backCallbacks.remove(callback);
            }
        }
    }
}
