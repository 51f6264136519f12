package unnamed;

/** Provides the host view's locals to content and composes it (ProvideAndroidCompositionLocals). */
public final class ScreenHost {
    public void render(HostView view, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(1396852028);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endReplaceGroup();
    }
}
