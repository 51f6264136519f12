package unnamed;

/**
 * R8 name of the state object base (FlagHolder).
 */
public abstract class zv2 extends FlagHolder {
}
