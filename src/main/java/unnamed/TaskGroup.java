package unnamed;

/** A group that task entries belong to (DispatchFunction kind 12 keeps the entries of one group). */
public final class TaskGroup {
}
