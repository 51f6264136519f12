package unnamed;

/** androidx.compose.ui.text.PlatformSpanStyle: platform span options (none here but the default). */
public final class SpanAttributes {
    public static final SpanAttributes DEFAULT = new SpanAttributes();
}
