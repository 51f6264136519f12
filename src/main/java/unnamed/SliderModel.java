package unnamed;

/** A state with a progress fraction (State<Float>) that the indicator lambdas read. */
public final class SliderModel {
    public final StateHolder2 progress = Preconditions2.createState(0f);
}
