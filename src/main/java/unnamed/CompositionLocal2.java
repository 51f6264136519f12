package unnamed;

/** androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf); the byte is not otherwise used. */
public class CompositionLocal2 extends zk0 {
    public CompositionLocal2(ClickHandler defaultFactory, byte kind) {
        super(defaultFactory, true);
    }
}
