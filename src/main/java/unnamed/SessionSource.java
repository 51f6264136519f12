package unnamed;

/** Where a SessionController gets its sessions. */
public interface SessionSource {
}
