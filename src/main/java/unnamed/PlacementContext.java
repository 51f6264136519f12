package unnamed;

/** Placeable.PlacementScope under another name. */
public abstract class PlacementContext extends PlacementScope {
}
