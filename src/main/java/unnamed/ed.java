package unnamed;

/** AnimatedContentScopeImpl: the receiver an AnimatedContent item's content lambda gets. */
public final class ed implements od {
}
