package unnamed;

/**
 * Represents an idle state.
 */
public final class IdleState extends UiState {
    /**
     * Singleton instance of the [IdleState] state.
     */
    public static final IdleState INSTANCE = new IdleState();

    /**
     * Returns a string representation of this state.
     *
     * @return string representation of the [IdleState] state
     */
    @Override
    public final String toString() {
        // Fixed text, since the state holds no fields.
        return "Idle()";
    }
}
