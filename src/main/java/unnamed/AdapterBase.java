package unnamed;

/**
 * Base of the first commit's DelegatingAdapter: reads an int from an input, or consumes an input for
 * its side effect. Which library type it copies is unknown and nothing in the first commit makes
 * one, so only the two methods its subclass overrides stand here.
 */
public abstract class AdapterBase {
    /** kind: the merged-class selector the subclass passes up (always 0); nothing reads it. */
    public AdapterBase(byte kind) {
    }

    public abstract int computeInt(Input input);

    /** Returns null: callers get only the side effect. */
    public abstract Object consume(Input input);
}
