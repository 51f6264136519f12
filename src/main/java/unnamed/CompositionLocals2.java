/*
 * Builds a fixed set of static composition locals once, in the static initializer, each from its
 * own provider object chosen by a byte code, and binds a host view's environment to them.
 * ProvideLocals reads the owner, retained-values store, density, layout direction, focus owner,
 * window info, view configuration, font family resolver, graphics context, clipboard and locale
 * list from the view. It pairs each value with its local and passes the array and the content to
 * CollectionUtils2.provideValues. After either branch it stores a ProvideLocalsRecomposer in the
 * restart scope, if one is returned.
 */
package unnamed;

public abstract class CompositionLocals2 {
    public static final StaticLocal ClipboardLocal;
    public static final StaticLocal CompositionLocalG;
    public static final StaticLocal CompositionLocalH;
    public static final StaticLocal CompositionLocalK;
    public static final StaticLocal CompositionLocalL;
    public static final StaticLocal CompositionLocalO;
    public static final StaticLocal CompositionLocalP;
    public static final CompositionLocal2 CompositionLocalQ;
    public static final StaticLocal CompositionLocalR;
    public static final CompositionLocal2 CompositionLocalS;
    public static final StaticLocal DensityLocal;
    public static final StaticLocal FocusOwnerLocal;
    public static final StaticLocal FontFamilyResolverLocal;
    public static final StaticLocal GraphicsContextLocal;
    public static final StaticLocal LayoutDirectionLocal;
    public static final StaticLocal LocaleListLocal;
    public static final CompositionLocal2 OwnerLocal;
    public static final StaticLocal ViewConfigurationLocal;
    public static final StaticLocal WindowInfoLocal;

    static {
        // OwnerLocal, CompositionLocalQ and CompositionLocalS are the only CompositionLocal2
        // instances; every other field is a StaticLocal, and each local wraps a provider instance
        // of its own.
        OwnerLocal = new CompositionLocal2(new DefaultLocalProvider((byte) 19), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 27), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 28), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 18), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 29), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 19), (byte) 1);
        ClipboardLocal = new StaticLocal(new ValueProvider((byte) 20), (byte) 1);
        GraphicsContextLocal = new StaticLocal(new ValueProvider((byte) 21), (byte) 1);
        DensityLocal = new StaticLocal(new ValueProvider((byte) 22), (byte) 1);
        FocusOwnerLocal = new StaticLocal(new ValueProvider((byte) 23), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 24), (byte) 1);
        FontFamilyResolverLocal = new StaticLocal(new ValueProvider((byte) 25), (byte) 1);
        CompositionLocalG = new StaticLocal(new ValueProvider((byte) 26), (byte) 1);
        CompositionLocalH = new StaticLocal(new ValueProvider((byte) 11), (byte) 1);
        LayoutDirectionLocal = new StaticLocal(new ValueProvider((byte) 12), (byte) 1);
        LocaleListLocal = new StaticLocal(new ValueProvider((byte) 13), (byte) 1);
        LazyValues.lazy(LazyMode.SYNCHRONIZED, new DefaultLocalProvider((byte) 20));
        new StaticLocal(new CompositionLocalDefaults((byte) 0), (byte) 1);
        CompositionLocalK = new StaticLocal(new CompositionLocalDefaults((byte) 1), (byte) 1);
        CompositionLocalL = new StaticLocal(new ValueProvider((byte) 14), (byte) 1);
        new StaticLocal(new LocalValueDefaults((byte) 18), (byte) 1);
        ViewConfigurationLocal = new StaticLocal(new ValueProvider((byte) 15), (byte) 1);
        WindowInfoLocal = new StaticLocal(new ValueProvider((byte) 16), (byte) 1);
        new StaticLocal(new ValueProvider((byte) 17), (byte) 1);
        CompositionLocalO = new StaticLocal(new LocalValueDefaults((byte) 19), (byte) 1);
        CompositionLocalP = new StaticLocal(new CompositionLocalDefaults((byte) 2), (byte) 1);
        // CompositionLocalQ is the only local built with 0 as the second constructor argument; all
        // the others pass 1.
        CompositionLocalQ = new CompositionLocal2(new SpringSpecFactory((byte) 9), (byte) 0);
        CompositionLocalR = new StaticLocal(new CompositionLocalDefaults((byte) 3), (byte) 1);
        CompositionLocalS = new CompositionLocal2(new DefaultLocalProvider((byte) 21), (byte) 1);
    }

    public static final void ProvideLocals(HostView view, g50 content, gx0 composer, int i) {
        composer.Y(915119540);
        // Packs the two checks into i2 on top of the caller's bits: the view check sets 4 or 2,
        // the content check sets 32 or 16. Example with i = 0: both true gives 4 | 32 = 36, and 36
        // & 19 = 0, which is not 18, so the second argument is true; both false gives 2 | 16 = 18,
        // and 18 & 19 = 18, so it is false.
        int i2 = (composer.h(view) ? 4 : 2) | i | (composer.h(content) ? 32 : 16);
        if (composer.P(i2 & 1, (i2 & 19) != 18)) {
            composer.X(-2126002848);
            // Eleven entries in a fixed order; ten of the locals come from this class and one from
            // RetainedValuesLocals.
            ProvidedLocalValue[] values = new ProvidedLocalValue[11];
            values[0] = OwnerLocal.provides(view);
            values[1] = RetainedValuesLocals.storeLocal.provides(view.getRetainedValuesStore());
            values[2] = DensityLocal.provides(view.getDensity());
            values[3] = LayoutDirectionLocal.provides(view.getLayoutDirection_2());
            values[4] = FocusOwnerLocal.provides(view.getFocusOwner());
            values[5] = WindowInfoLocal.provides(view.getWindowInfo());
            values[6] = ViewConfigurationLocal.provides(view.getViewConfiguration());
            ProvidedLocalValue fontFamilyResolverValue = FontFamilyResolverLocal.provides(view.getFontFamilyResolver());
            // The font family resolver entry is the only one whose canOverride flag is cleared
            // before it goes into the array.
            fontFamilyResolverValue.canOverride = false;
            values[7] = fontFamilyResolverValue;
            values[8] = GraphicsContextLocal.provides(view.getGraphicsContext());
            values[9] = ClipboardLocal.provides(view.getClipboard());
            values[10] = LocaleListLocal.provides(view.getLocaleList());
            // The mask 112 keeps bits 4 to 6 of i2, so only the content check's bit (16 or 32) and
            // any caller bits in that range are passed on.
            CollectionUtils2.provideValues(values, content, composer, i2 & 112);
            composer.p(false);
        } else {
            composer.S();
        }
        RestartScope restartScope = composer.s();
        if (restartScope != null) {
            // The recomposer is given the caller's original i, not the derived i2.
            restartScope.updateBlock = new ProvideLocalsRecomposer(view, content, i);
        }
    }
}
