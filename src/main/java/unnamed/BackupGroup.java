package unnamed;

import java.util.List;

/**
 * A group in a backup: its encoded log entries, its image (base64, or null) and the muted flag.
 */
public final class BackupGroup {
    public final List<byte[]> ops;
    public final String imageBase64;
    public final boolean muted;

    public BackupGroup(List<byte[]> ops, String imageBase64, boolean muted) {
        this.ops = ops;
        this.imageBase64 = imageBase64;
        this.muted = muted;
    }
}
