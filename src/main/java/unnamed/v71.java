package unnamed;

/** ImageVector under its short name; IconVector is one. */
public interface v71 {
}
