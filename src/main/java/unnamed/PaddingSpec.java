/*
 * Factory for PaddingState that copies amount and flag into a new state in create and into an
 * existing one in update; equality and hash use both fields.
 */
package unnamed;

public class PaddingSpec extends AbstractStateFactory {
    public final float amount;
    public final boolean flag;

    public PaddingSpec(float amount, boolean flag) {
        this.amount = amount;
        this.flag = flag;
    }

    @Override
    public final State create() {
        PaddingState paddingState = new PaddingState();
        paddingState.amount = this.amount;
        paddingState.flag = this.flag;
        return paddingState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        PaddingSpec otherSpec = other instanceof PaddingSpec ? (PaddingSpec) other : null;
        return otherSpec != null && this.amount == otherSpec.amount && this.flag == otherSpec.flag;
    }

    /**
     * Overwrites both fields of the given state instead of creating a new one; a state that is not
     * a PaddingState makes the cast throw.
     */
    @Override
    public final void update(State state) {
        PaddingState paddingState = (PaddingState) state;
        paddingState.amount = this.amount;
        paddingState.flag = this.flag;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, as 31 × the amount hash plus the flag
        // hash.
        return Boolean.hashCode(this.flag) + (Float.hashCode(this.amount) * 31);
    }
}
