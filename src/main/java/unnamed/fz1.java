package unnamed;

/** OffsetMapping: maps cursor offsets between a field's text and its transformed (shown) text. */
public interface fz1 {
    /** originalToTransformed: the offset in the shown text of an offset in the field's text. */
    int r(int offset);
}
