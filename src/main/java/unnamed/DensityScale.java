package unnamed;

/** Density under another name. */
public interface DensityScale extends MetricsSource {
}
