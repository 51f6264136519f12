/*
 * Zero-argument lambda that returns its SourceFlow's invoke() result on each call; the switch has
 * only a default branch, so every kind does the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lazy-initializer lambdas; kind 0 reads its SourceFlow. */
public final class LazyInitializer implements Function0 {
    public final byte kind;
    public final Object source;

    public LazyInitializer(SourceFlow source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return ((SourceFlow) this.source).invoke();
        }
    }
}
