/*
 * A Content subtype that declares no members of its own.
 */
package unnamed;

public interface pv0 extends Content {
}
