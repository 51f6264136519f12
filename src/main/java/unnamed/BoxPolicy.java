package unnamed;

/** Box's measure policy as the screens type it; BoxLayouts' box policies are these. */
public interface BoxPolicy extends mp1 {
}
