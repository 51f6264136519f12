package unnamed;

public final class NodeFactory extends AbstractNodeFactory {
    @Override
    public final FactoryNode create(CoroutineContext context, int index, NodeSpec spec) {
        // Builds a sibling factory with the given index, spec and context but this factory's flow.
        return new NodeFactory(index, spec, context, flow);
    }

    @Override
    public final Flow getSpec() {
        return flow;
    }

    public NodeFactory(int index, NodeSpec spec, CoroutineContext context, Flow flow) {
        super(index, spec, context, flow);
    }
}
