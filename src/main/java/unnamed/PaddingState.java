package unnamed;

/** LayoutWeightNode: leaves its weight (amount) and fill flag to the Row or Column as parent data. */
public final class PaddingState extends State implements Mapper2 {
    public float amount;
    public boolean flag;

    @Override
    public Object map(Object parentData) {
        return new ti2.Weight(amount, flag);
    }
}
