/*
 * Declares no members, so a ValueCallback is usable wherever rv0 is expected.
 */
package unnamed;

public interface ValueCallback extends rv0 {
}
