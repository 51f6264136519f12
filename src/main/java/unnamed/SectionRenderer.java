package unnamed;

/**
 * The receiver of ComposeContent's kind 3: a composable member render(flag, content) whose restart
 * lambda that kind is. Nothing in the code builds one.
 */
public interface SectionRenderer {
    void render(boolean flag, g50 content, gx0 composer, int changed);
}
