package unnamed;

/**
 * A modifier node (Compose's Modifier.Node): made by its element (AbstractStateFactory.create)
 * and updated by it (update). Compose UI gives it its attach/detach life.
 */
public abstract class State {
}
