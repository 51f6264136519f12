package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Display;

/** Merged helpers. */
public final class bc1 {
    /** The full size of a display, in pixels. */
    public static Size n(Context context, Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }

    /** A Box(modifier) { content() }: content laid out inside the modifier, at the top start. */
    public static void e(sr1 modifier, fw0 content, gx0 composer, int changed) {
        xk0.g(modifier, content, composer, changed);
    }

    /**
     * SubcomposeLayout(state, modifier, measurePolicy): a layout node whose children are composed
     * while it measures (measurePolicy gets an sx2.Scope and the constraints and calls subcompose).
     */
    public static void f(sx2 state, sr1 modifier, fw0 measurePolicy, gx0 composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        state.context = composer.buildContext();
        Object disposer = composer.rememberedValue();
        if (disposer == Composer.EMPTY) {
            composer.updateRememberedValue(new sx2.Disposer(state));
        }
        BoxLayouts.layout(composer, new sx2.Policy(state, measurePolicy), modifier, null);
        composer.endReplaceGroup();
    }

    /**
     * The contact page of contactKey (DualScopedAction mode 0 runs it again): under a Back row, the
     * pair's PairFingerprint (contactKey with the own ownKey, kept while the call site is remembered)
     * shown by ContactRoutes.contactDetail; onDeleted runs after the contact is deleted.
     */
    public static void d(byte[] contactKey, byte[] ownKey, ClickHandler onBack, ClickHandler onDeleted, gx0 composer, int changed) {
        composer.startRestartGroup(-1795236000);
        WalkieRepository repository = UiHelpers.rememberWalkieRepository(composer);
        boolean keysChanged = composer.changed(contactKey) | composer.changed(ownKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.EMPTY) {
            remembered = new ModelHolder(new PairFingerprint(repository, contactKey, ownKey));
            composer.updateRememberedValue(remembered);
        }
        PairFingerprint pair = (PairFingerprint) ((ModelHolder) remembered).model;
        android.content.Context context = repository.appContext;
        BoxLayouts.layout(composer, AppContent.COLUMN, pr1.a, (c, ch) -> {
            Composer inner = (Composer) c;
            TextKt.Text(context.getString(com.valleto.p2p.R.string.action_back),
                    pr1.a.then(new ButtonElement(null, null, true, true, null, null, onBack)), 0L, 0L, null, null, 0L, null, 0L, 0, true, 0,
                    0, null, inner, 0, 0, 0);
            ContactRoutes.contactDetail(pair, onDeleted, context, inner);
            return kotlin.Unit.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualScopedAction(contactKey, ownKey, onBack, onDeleted, changed, (byte) 0);
        }
    }

    /** A view model held by a call site: cleared when the call site forgets (or abandons) it. */
    static final class ModelHolder implements cf2 {
        final ViewModel model;

        ModelHolder(ViewModel model) {
            this.model = model;
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
            model.clear();
        }

        @Override
        public void d() {
            model.clear();
        }
    }
}
