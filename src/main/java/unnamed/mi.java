package unnamed;

/** Arrangement.Horizontal under its short name. */
public interface mi extends Horizontal {
}
