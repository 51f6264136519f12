package unnamed;

/** androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf); the byte is not otherwise used. */
public class StaticLocal extends ProvidableLocal {
    public StaticLocal(ClickHandler defaultFactory, byte kind) {
        super(defaultFactory, false);
    }
}
