package unnamed;

/**
 * BuildDrawCacheParams as CacheDrawScope (TextMetricsHolder) reads it: getLayout() is the density of
 * the node whose draw cache is built.
 */
public interface TextOwner {
    MetricsSource getLayout();
}
