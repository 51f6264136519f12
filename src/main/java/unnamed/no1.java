package unnamed;

/** The scan screen's camera-permission launcher (rememberLauncherForActivityResult(RequestPermission)). */
public class no1 extends PermissionLauncher {
    public no1(ResultLauncher launcher) {
        super(launcher);
    }
}
