package unnamed;

/** SurfaceConfig: one stream of a combination (its kind, resolution class and use case). */
public final class SizeFactory {
    public final ImageFormat format;
    public final ResolutionSize size;
    public final ResolutionSelector selector;

    public SizeFactory(ImageFormat format, ResolutionSize size, ResolutionSelector selector) {
        this.format = format;
        this.size = size;
        this.selector = selector;
    }

    public static SizeFactory create(ImageFormat format, ResolutionSize size, ResolutionSelector selector) {
        return new SizeFactory(format, size, selector);
    }
}
