package unnamed;

/** An event a TaskScheduler is told of. */
public final class DispatchEvent {
}
