package unnamed;

/**
 * The update dialog's actions on its controller, the repository (the first commit's UpdateController):
 * ServiceProvider under the name the dialog builds it by; kind 18 cancels the running download.
 */
public final class ControllerActions extends ServiceProvider {
    public ControllerActions(WalkieRepository controller, byte kind) {
        super(controller, kind);
    }
}
