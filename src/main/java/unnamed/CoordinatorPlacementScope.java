package unnamed;

/** The placement scope a coordinator's measure result places its children in. */
public final class CoordinatorPlacementScope extends f82 {
    public final CoordinatorNode coordinator;

    public CoordinatorPlacementScope(CoordinatorNode coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public LayoutDirection getParentLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    @Override
    public int getParentWidth() {
        return coordinator.width;
    }
}
