package unnamed;

/** The Column measure policy under its short name; ti2 is one. */
public interface e30 extends mp1 {
}
