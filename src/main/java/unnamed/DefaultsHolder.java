package unnamed;

/**
 * Holds shared singletons: one instance and the default DefaultSpec.
 */
public final class DefaultsHolder {
  public static final DefaultsHolder INSTANCE = new DefaultsHolder();
  public static final DefaultSpec DEFAULT_SPEC = DefaultSpec.DEFAULT;
  /**
   * Single shared instance, so every reader gets the same dispatcher.
   */
  public static final EmptyMarker DEFAULT_OBSERVER =
          new EmptyMarker();
  /** The composer's empty-slot marker under the group screens' name. */
  public static final EmptyMarker EMPTY = DEFAULT_OBSERVER;
}
