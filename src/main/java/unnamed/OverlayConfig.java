package unnamed;

/** What an overlay shows: its host, properties and content. */
public final class OverlayConfig {
    public final OverlayHost host;
    public final OverlayStyle style;
    public final OverlayContent content;

    public OverlayConfig(OverlayHost host, OverlayStyle style, OverlayContent content) {
        this.host = host;
        this.style = style;
        this.content = content;
    }
}
