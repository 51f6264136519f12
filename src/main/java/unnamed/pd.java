package unnamed;

/** AnimatedVisibilityScopeImpl: a is the item's visibility transition. */
public final class pd implements od {
    public final Object a;

    public pd(Object a) {
        this.a = a;
    }
}
