package unnamed;

/**
 * The action a group log entry carries. Its type is the byte written before the action's fields.
 */
public interface TransferSource {
    TransferType getType();
}
