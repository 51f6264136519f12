/*
 * Adds no members to rv0; ChannelCore and the click callbacks take it.
 */
package unnamed;

public interface ChannelAction extends rv0 {
}
