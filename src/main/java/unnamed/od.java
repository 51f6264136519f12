package unnamed;

/** AnimatedVisibilityScope: the scope an AnimatedContent item's content runs in. */
public interface od {
}
