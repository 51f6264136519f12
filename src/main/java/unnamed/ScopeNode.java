package unnamed;

/** A saved-state owner that schedules work on its own handler. */
public interface ScopeNode extends Scope {
}
