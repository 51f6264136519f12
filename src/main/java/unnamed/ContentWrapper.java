/*
 * Modifier element that only stores the composable content lambda it is given.
 */
package unnamed;

public final class ContentWrapper implements UiModifierElement {
    public final ComposableLambda2 content;

    public ContentWrapper(ComposableLambda2 content) {
        this.content = content;
    }
}
