/*
 * Receives profile-installer diagnostics: a compressed-profile notice, and result codes with their
 * data.
 */
package unnamed;

/** androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback. */
public interface LoadCallback {
    /** The diagnostic DIAGNOSTIC_PROFILE_IS_COMPRESSED. */
    void onCompressed();

    void onResultReceived(int code, Object data);
}
