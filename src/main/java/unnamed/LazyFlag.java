/*
 * Holds a source, a flag and a lazy value created from a LazyInitializer over that source.
 */
package unnamed;

public final class LazyFlag {
    public final SourceFlow source;
    public final boolean flag;
    public final LazyValue lazy;

    public LazyFlag(SourceFlow source, boolean flag) {
        this.source = source;
        this.flag = flag;
        this.lazy = LazyUtils.create(new LazyInitializer(source, (byte) 0));
    }
}
