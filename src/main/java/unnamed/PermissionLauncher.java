package unnamed;

/**
 * ManagedActivityResultLauncher: the launcher a screen remembers for an activity-result contract;
 * launch(input) hands the input to the activity's registered launcher.
 */
public class PermissionLauncher {
    public final ResultLauncher launcher;

    public PermissionLauncher(ResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
