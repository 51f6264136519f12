package unnamed;

/** The talk window as the talk controls read it: when it ends (null while open). */
public final class Value {
    public final Long endTime;

    public Value(Long endTime) {
        this.endTime = endTime;
    }
}
