/*
 * Factory for RefState records that hold one ChannelAction. create and update both write the
 * action and the same fixed flags word, so a new state and an updated one end up alike. equals
 * compares the action by reference, and hashCode uses the action's own hashCode, which a shared
 * reference always matches.
 */
package unnamed;

final class RefSerializer extends AbstractStateFactory {
    public final ChannelAction value;

    public RefSerializer(ChannelAction value) {
        this.value = value;
    }

    @Override
    public final State create() {
        RefState state = new RefState();
        state.action = value;
        state.flags = -9223372034707292160L;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefSerializer)) return false;

        final RefSerializer that = (RefSerializer) other;

        return value == that.value;
    }

    @Override
    public final void update(State state) {
        RefState refState = (RefState) state;
        refState.action = value;
        refState.flags = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
