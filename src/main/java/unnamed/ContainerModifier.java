package unnamed;

/**
 * The container's modifier element; kind 1 reports the property's current value to the container
 * state when its node attaches and on every update.
 */
public final class ContainerModifier extends AbstractStateFactory {
    public final StateProperty property;
    public final ContainerState containerState;
    public final byte kind;

    public ContainerModifier(StateProperty property, ContainerState containerState, byte kind) {
        this.property = property;
        this.containerState = containerState;
        this.kind = kind;
    }

    @Override
    public State create() {
        ReportNode node = new ReportNode();
        node.element = this;
        return node;
    }

    @Override
    public void update(State node) {
        ((ReportNode) node).element = this;
        containerState.value = property.get();
    }

    static final class ReportNode extends State {
        ContainerModifier element;

        @Override
        public void onAttach() {
            super.onAttach();
            element.containerState.value = element.property.get();
        }
    }
}
