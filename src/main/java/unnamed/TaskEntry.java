package unnamed;

/** An entry of a task group. */
public final class TaskEntry {
    public final TaskGroup group;

    public TaskEntry(TaskGroup group) {
        this.group = group;
    }
}
