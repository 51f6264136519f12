package unnamed;

/**
 * Something the app was asked to open from outside (a link, a notification, a scan).
 */
public interface InviteResult {
}
