package unnamed;

/** AnimatedContentTransitionScopeImpl as its items read it: d holds each shown target's measured size by key. */
public final class kd {
    public final du1 d;

    public kd(du1 d) {
        this.d = d;
    }
}
