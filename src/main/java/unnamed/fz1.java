package unnamed;

/** OffsetMapping: maps cursor offsets between a field's text and its transformed (shown) text. */
public interface fz1 {
}
