package unnamed;

/** The stream use cases of surface configurations. */
public final class ResolutionSelectors {
    public static final ResolutionSelector DEFAULT = new ResolutionSelector("DEFAULT");

    private ResolutionSelectors() {
    }
}
