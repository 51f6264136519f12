package unnamed;

/** AndroidParagraphIntrinsics as its typeface lambda reads it: the font resolver (Y) and the last resolved typeface (f0). */
public final class y9 {
    public final xt0 Y;
    public by2 f0;

    public y9(xt0 resolver) {
        this.Y = resolver;
    }
}
