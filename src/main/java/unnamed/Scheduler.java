package unnamed;

/** What a SchedulerProvider hands out. */
public interface Scheduler {
}
