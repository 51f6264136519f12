/*
 * Abstract subclass of MutatePriority that declares no members of its own.
 */
package unnamed;

public abstract class AbstractLayoutNode extends MutatePriority {}
