/*
 * Declares a single accessor through which implementers supply a Scheduler.
 */
package unnamed;

public interface SchedulerProvider {
    Scheduler getScheduler();
}
