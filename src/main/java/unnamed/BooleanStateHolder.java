/*
 * Holds one shared state object whose initial value is false.
 */
package unnamed;

public abstract class BooleanStateHolder {
    public static final StateHolder2 defaultFlag = Preconditions2.createState(Boolean.FALSE);
}
