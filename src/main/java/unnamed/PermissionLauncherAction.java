package unnamed;

import kotlin.Unit;

public final class PermissionLauncherAction implements pv0 {
    public final byte actionId;
    public final PermissionLauncher launcher;

    public PermissionLauncherAction(PermissionLauncher permissionLauncher, byte b) {
        this.actionId = b;
        this.launcher = permissionLauncher;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke() {
        byte b = this.actionId;
        Unit unit = Unit.INSTANCE;
        PermissionLauncher permissionLauncher = this.launcher;
        switch (b) {
            case 0:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 1:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 2:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 3:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 4:
                permissionLauncher.launch(new String[]{"text/*", "*/*"});
                return unit;
            case 5:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 6:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 7:
                permissionLauncher.launch("android.permission.CAMERA");
                return unit;
            case 8:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            case 9:
                permissionLauncher.launch(ChunkFlags.anyType());
                return unit;
            // Every id outside 0 to 9, negatives included, ends up here.
            default:
                permissionLauncher.launch("walkie-talkie-backup.txt");
                return unit;
        }
    }
}
