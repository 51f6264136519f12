package unnamed;

/** The stream use case a surface configuration is chosen for (only the default one is used). */
public final class ResolutionSelector {
    public final String name;

    public ResolutionSelector(String name) {
        this.name = name;
    }
}
