/*
 * The three possible outcomes of a launch attempt: launched, blocked until unknown-sources
 * permission is granted, or failed.
 */
package unnamed;

public enum LaunchStatus {
    LAUNCHED,
    NEEDS_UNKNOWN_SOURCES_PERMISSION,
    FAILED;
}
