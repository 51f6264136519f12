/*
 * Provides a theme to composable content. b reads the theme in scope from local a, replaces each
 * part the caller passed with the right concrete type, and provides the merged values plus a text
 * style and content colour around content. Without any provider above, a yields values built from
 * Navigator.light(), ContactFilter.baseline() and ContactStore2.baseline().
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * material3 MaterialTheme: a is the local holding the ThemeValues (colour scheme, typography,
 * shapes); b provides them, with the typography's bodyLarge as the text style, to content.
 */
public final class dp1 {
    public static final CompositionLocal2 a = new CompositionLocal2(
            () -> new ThemeValues(Navigator.light(), ContactFilter.baseline(), ContactStore2.baseline()), (byte) 0);

    private dp1() {
    }

    public static void b(u20 colorScheme, ks2 shapes, u93 typography, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-1716154211);
        ThemeValues current = (ThemeValues) composer.consume(a);
        // An argument of another type, or null, falls back to the current theme's part, so callers
        // override only the parts they pass.
        Navigator scheme = colorScheme instanceof Navigator ? (Navigator) colorScheme : current.colorScheme;
        ContactFilter type = typography instanceof ContactFilter ? (ContactFilter) typography : current.typography;
        ContactStore2 shape = shapes instanceof ContactStore2 ? (ContactStore2) shapes : current.shapes;
        ThemeValues values = new ThemeValues(scheme, type, shape);
        // Text style and content colour are taken from the merged typography and scheme, so they
        // follow any override passed in.
        composer.startProviders(new StateSpec[] {a.provides(values), TextKt.LocalTextStyle.provides(type.bodyLarge),
                TextKt.LocalContentColor.provides(new FloatWrapper(scheme.onSurface))});
        ((Function2) content).invoke(composer, 0);
        // Providers and the replace group close in the reverse order they were opened, keeping the
        // composer's groups balanced.
        composer.endProviders();
        composer.endReplaceGroup();
    }
}
