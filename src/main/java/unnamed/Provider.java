package unnamed;

/** A lambda interface that MiscDispatcher's merged lambdas implement; nothing calls through it. */
public interface Provider {
}
