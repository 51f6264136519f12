package unnamed;

/**
 * The audio output options, kind 15 Bluetooth, 16 speaker, 17 earpiece (saved and applied by the repository):
 * ServiceProvider under the name the settings panel builds it by.
 */
public final class RouteSelector extends ServiceProvider {
    public RouteSelector(WalkieRepository repository, byte kind) {
        super(repository, kind);
    }
}
