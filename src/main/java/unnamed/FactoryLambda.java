package unnamed;

/** A ripple factory's colour producer: value is the factory's configured colour. */
public final class FactoryLambda extends ShapeSpec {
    public final BorderStyle style;
    public final byte kind;

    public FactoryLambda(BorderStyle style, byte kind) {
        this.style = style;
        this.kind = kind;
        this.value = new StyleSpec(style.timeoutMillis);
    }

    @Override
    public long resolveSize() {
        return style.timeoutMillis;
    }
}
