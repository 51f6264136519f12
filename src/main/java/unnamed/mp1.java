package unnamed;

/** MeasurePolicy under its short name. */
public interface mp1 extends MeasurePolicy {
}
