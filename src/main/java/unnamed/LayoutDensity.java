package unnamed;

/** Density under another name. */
public interface LayoutDensity extends DensityScale {
}
