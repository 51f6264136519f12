package unnamed;

/**
 * Where a failing operation reports its position (Compose's OperationErrorContext).
 */
public interface Callback2 {
}
